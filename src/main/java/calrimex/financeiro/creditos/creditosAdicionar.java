/*
 * Builds and runs one insert into the movimento_credito table from values set through the setters.
 * Call the setters, optionally setConn, then adicionar. The tipoCredito field picks the letter
 * written to the tipo_credito column, while credDeb goes unchanged into cred_deb. Text values pass
 * through escapar before being placed inside quotes. When no connection was supplied, adicionar
 * opens its own, uses it for the one insert and closes it.
 */
package calrimex.financeiro.creditos;

import calrimex.conexao;
import calrimex.data;

import java.util.Date;

public class creditosAdicionar {
    /**
     * Only value 1 makes adicionar write 'd' to tipo_credito; 0 and any other value write 'c'.
     */
    public static int TIPO_CREDITO_FAVOR_EMPRESA          =0;
    public static int TIPO_CREDITO_FAVOR_CLIENTE_FORNECEDOR=1;

    private String idMov    ="0";
    private int tipoCredito = 0;
    private String credDeb  ="c";
    private Double valor    =0.0;
    private String historico="";
    private int avulso = 0;
    private String idCadastro     = "0";
    private String tipoIdCadastro = "";
    private Date   data = null;

    private conexao conn    = null;
    /**
     * True only while adicionar is using a connection it opened itself, so it knows to close that
     * connection afterwards.
     */
    private Boolean connAtiva = false;

    public void adicionar(){
        // credito a favor do cliente/fornecedor e gravado como debito
        String tipoCred ="c";
        if (tipoCredito == TIPO_CREDITO_FAVOR_CLIENTE_FORNECEDOR){
            tipoCred="d";
        }

        // sem conexao externa: abre uma propria e fecha ao final
        if (this.conn==null){
            this.connAtiva=true;
            this.conn = new conexao();
        }
        // avulso and valor are joined as numbers inside quotes, so a valor of 12.5 becomes '12.5';
        // the date part is inserted exactly as toMysqlFromDate returns it, without added quotes.
        String sql = "insert into movimento_credito (avulso, id_mov, id_cadastro,tipo_id_cadastro,data,cred_deb,valor,historico,tipo_credito) values ('"+ this.avulso + "','" + escapar(this.idMov) + "','"+ escapar(this.idCadastro) + "','" + escapar(this.tipoIdCadastro) + "'," + new data(this.data).toMysqlFromDate() + ", '" + escapar(this.credDeb) + "', '" + this.valor + "','" + escapar(this.historico) + "','" + tipoCred +"')";
        this.conn.insert(sql);
        // A connection passed through setConn is left open for the caller; only a self-opened one
        // is closed and cleared, so the next call opens a fresh one.
        if (connAtiva){
            this.conn.close();
            this.conn = null;
            this.connAtiva = false;
        }
    }

    /**
     * Doubles backslashes and single quotes, so O'Brien\x becomes O''Brien\\x; a null input
     * returns null, which the concatenation writes as the text null.
     */
    private static String escapar(String texto) {
        if (texto == null) {
            return null;
        }
        return texto.replace("\\", "\\\\").replace("'", "''");
    }

    public conexao getConn() {
        return conn;
    }

    /**
     * Once set, adicionar reuses this connection and does not close it.
     */
    public void setConn(conexao conn) {
        this.conn = conn;
    }


    public String getIdMov() {
        return idMov;
    }

    public void setIdMov(String idMov) {
        this.idMov = idMov;
    }

    
    public String getCredDeb() {
        return credDeb;
    }

    public void setCredDeb(String credDeb) {
        this.credDeb = credDeb;
    }
    
    public int getTipoCredito() {
        return tipoCredito;
    }

    public void setTipoCredito(int tipoCredito) {
        this.tipoCredito = tipoCredito;
    }


    public String getHistorico() {
        return historico;
    }

    public void setHistorico(String historico) {
        this.historico = historico;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }


    public int getAvulso() {
        return avulso;
    }

    public void setAvulso(int avulso) {
        this.avulso = avulso;
    }

  

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public String getIdCadastro() {
        return idCadastro;
    }

    public void setIdCadastro(String idCadastro) {
        this.idCadastro = idCadastro;
    }

    public String getTipoIdCadastro() {
        return tipoIdCadastro;
    }

    public void setTipoIdCadastro(String tipoIdCadastro) {
        this.tipoIdCadastro = tipoIdCadastro;
    }

    

}
