/*
 * Deletes the movimento_credito row whose id matches idCredito, opening its own connection for
 * that one statement and closing it afterwards.
 */
package calrimex.financeiro.creditos;

import calrimex.conexao;

public class creditosRemover {
    private String idCredito = "0";

    public String getIdCredito() {
        return idCredito;
    }

    public void setIdCredito(String idCredito) {
        this.idCredito = idCredito;
    }
    

    public void remover(){
        // The id is quoted and escaped with the same quote and backslash doubling that
        // creditosAdicionar uses.
        String sql = "delete from movimento_credito where id = '"+ escapar(this.idCredito) + "'";
        conexao conn = new conexao();
        conn.insert(sql);
        conn.close();
    }

    private static String escapar(String texto) {
        if (texto == null) {
            return null;
        }
        return texto.replace("\\", "\\\\").replace("'", "''");
    }

}
