/*
 * Holds one cheque reading: the raw line in leitura and the five fields a subclass's
 * realizarLeitura extracts from it. leitura starts as an empty string while the five fields start
 * null. The realizaLeitura test shows a line it cannot read leaving every field null, so callers
 * must check for null.
 */
package calrimex.leitorCheque;

/**
 * A cheque reader: realizarLeitura reads leitura into the cheque's fields.
 */
public abstract class leitorCheque {
    private String leitura = "";
    private String banco;
    private String agencia;
    private String compensacao;
    private String numeroCheque;
    private String contaCorrente;

    /**
     * Implementations read getLeitura and fill the fields through the setters.
     */
    public abstract void realizarLeitura();

    public String getLeitura() {
        return leitura;
    }

    public void setLeitura(String leitura) {
        this.leitura = leitura;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getCompensacao() {
        return compensacao;
    }

    public void setCompensacao(String compensacao) {
        this.compensacao = compensacao;
    }

    public String getNumeroCheque() {
        return numeroCheque;
    }

    public void setNumeroCheque(String numeroCheque) {
        this.numeroCheque = numeroCheque;
    }

    public String getContaCorrente() {
        return contaCorrente;
    }

    public void setContaCorrente(String contaCorrente) {
        this.contaCorrente = contaCorrente;
    }

}
