/*
 * Checks panelExibe's layout and its read-back of values. Each test builds rows with linha into
 * the shared dados list, hands that list to a panel, and then calls montar, gravar or both.
 * Components are inspected by index, so row i's label is at 2i and its field at 2i+1.
 */
package calrimex.panelDinamico;

import static org.junit.Assert.*;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Headless: the panel is laid out and read back without a window.
 */
public class panelExibeTest {
    private ArrayList<_panelExibeDados> dados = new ArrayList<_panelExibeDados>();
    /**
     * Passed-in field, so the test can set its text and find it again in the panel.
     */
    private JTextField campo = new JTextField();

    /**
     * Each row reads its value with getText() and counts as invalid when that text is empty.
     */
    private _panelExibeDados linha(String descricao, int obrigatorio) {
        _panelExibeDados d = new _panelExibeDados();
        d.setDescricao(descricao);
        d.setObrigatorio(obrigatorio);
        d.setComponenteRetorno("getText()");
        d.setComponenteValida("getText().isEmpty()");
        dados.add(d);
        return d;
    }

    private panelExibe painel() {
        panelExibe p = new panelExibe();
        p.setDados(dados);
        return p;
    }

    @Test
    public void montarPoeRotuloEComponenteDeCadaLinha() {
        linha("Nome", 1).setComponente("JTextField;150");
        panelExibe p = painel();
        p.montar();
        assertEquals(2, p.getComponentCount());
        // The label text is the description followed by a colon.
        assertEquals("Nome:", ((JLabel) p.getComponent(0)).getText());
        Component criado = p.getComponent(1);
        assertTrue(criado instanceof JTextField);
        assertEquals(150, criado.getWidth());
        // The panel's height must cover the bottom of the last field.
        assertTrue(p.getHeight() >= criado.getY() + criado.getHeight());

        _panelExibeDados opcional = linha("Obs", 0);
        opcional.setComponentePassa(campo);
        opcional.setTamanhoHorizontalCampo(80);
        p.setMargemEsquerda(12);
        // Laying out again with two rows yields four components, not six, so earlier components
        // are not left behind.
        p.montar();
        assertEquals(4, p.getComponentCount());
        assertSame(campo, p.getComponent(3));
        // The label starts at the left margin and shares its field's y.
        assertEquals(12, p.getComponent(2).getX());
        assertEquals(campo.getY(), p.getComponent(2).getY());
        // The width set on the row overrides the passed-in field's own width.
        assertEquals(80, campo.getWidth());
        assertTrue(p.getHeight() >= campo.getY() + campo.getHeight());
    }

    @Test
    public void gravarLeOsValoresEValidaOsObrigatorios() {
        linha("Nome", 1).setComponente("JTextField;150");
        _panelExibeDados opcional = linha("Obs", 0);
        opcional.setComponentePassa(campo);
        campo.setText("livre");
        panelExibe p = painel();
        p.setCamposValidadosFalseGetFocus(true);
        p.montar();

        p.gravar();
        // The required field is empty, so its value is an empty string and it fails validation.
        assertEquals("", dados.get(0).getValorRetornado());
        assertFalse(dados.get(0).getValidado());
        assertEquals("livre", opcional.getValorRetornado());
        // Not required, and it has text anyway, so it counts as valid.
        assertTrue(opcional.getValidado());
        assertFalse(p.getCamposValidados());

        ((JTextField) p.getComponent(1)).setText("Ana");
        // A second gravar reads the current texts again.
        p.gravar();
        assertEquals("Ana", dados.get(0).getValorRetornado());
        assertTrue(p.getCamposValidados());
    }

    @Test
    public void gravarAntesDeMontarReportaOErroEMantemOsValores() {
        _panelExibeDados d = linha("Nome", 1);
        d.setValorRetornado("antes");
        d.setValidado(true);
        PrintStream err = System.err;
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        System.setErr(new PrintStream(saida));
        try {
            painel().gravar();
        } finally {
            System.setErr(err);
        }
        // Without montar, gravar reports through _trataErro, whose messages start with this
        // prefix.
        assertTrue(saida.toString().startsWith("erro: "));
        // The values from before the failed gravar are left untouched.
        assertEquals("antes", d.getValorRetornado());
        assertTrue(d.getValidado());
    }

}
