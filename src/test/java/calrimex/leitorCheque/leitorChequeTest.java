/*
 * Parses a CMC-7 line through realizaLeitura and compares the five cheque fields, in a fixed
 * order, against expected values.
 */
package calrimex.leitorCheque;

import static org.junit.Assert.*;

import org.junit.Test;

public class leitorChequeTest {

    private leitorCheque ler(String linha) {
        realizaLeitura r = new realizaLeitura();
        r.setLeitura(linha);
        r.realizarLeitura();
        return r.getLeitor();
    }

    /**
     * The array order is banco, agencia, compensacao, numero, conta.
     */
    private String[] campos(leitorCheque l) {
        return new String[]{ l.getBanco(), l.getAgencia(), l.getCompensacao(), l.getNumeroCheque(), l.getContaCorrente() };
    }

    @Test
    public void leOsCamposDaLinhaCmc7() {
        assertArrayEquals(new String[]{ "237", "00011", "018", "000001", "0000123456" },
                campos(ler("<23700011<0180000015>300001234567")));
    }

    @Test
    public void linhaVaziaOuDeOutroTamanhoDeixaOsCamposSemValor() {
        assertArrayEquals(new String[5], campos(ler("")));
        // One character shorter than the valid line above, and all fields stay null.
        assertArrayEquals(new String[5], campos(ler("<23700011<0180000015>30000123456")));
    }

}
