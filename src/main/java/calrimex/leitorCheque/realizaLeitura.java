/*
 * Keeps a raw reading string and, on each realizarLeitura call, passes it to a new ISO 1004/1977
 * parser. The parsed fields are then read through getLeitor, which returns null until the first
 * call.
 */
package calrimex.leitorCheque;

public class realizaLeitura {
    private String leitura = "";

    private leitorCheque leitor = null;

    private char caracterFimLeitura = 'Ç';




    public void realizarLeitura(){
        // A new parser is built on every call, so results from an earlier reading are never
        // carried over.
        leitor = new leitorCheque_ISO_1004_1977();
        leitor.setLeitura(leitura);
        leitor.realizarLeitura();
    }


    public leitorCheque getLeitor(){
        return leitor;
    }

    public String getLeitura() {
        return leitura;
    }

    public void setLeitura(String leitura) {
        this.leitura = leitura;
    }

    public char getCaracterFimLeitura() {
        return caracterFimLeitura;
    }

    public void setCaracterFimLeitura(char caracterFimLeitura) {
        this.caracterFimLeitura = caracterFimLeitura;
    }

}
