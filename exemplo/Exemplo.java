/*
 * Exercises the credit, cheque and panel classes end to end from a main method. A credit is
 * written with creditosAdicionar, then looked up on a separate JDBC connection by its historico,
 * printed and deleted through creditosRemover. A CMC-7 line is then parsed through realizaLeitura.
 * Finally a two-row panel is laid out with montar and read back with gravar, which must come after
 * montar.
 */
import calrimex.financeiro.creditos.creditosAdicionar;
import calrimex.financeiro.creditos.creditosRemover;
import calrimex.leitorCheque.leitorCheque;
import calrimex.leitorCheque.realizaLeitura;
import calrimex.panelDinamico._panelExibeDados;
import calrimex.panelDinamico.panelExibe;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

import javax.swing.JTextField;

/**
 * Records a credit movement, shows it and removes it; reads a cheque's CMC-7 line; lays out a
 * data-entry panel and reads its values back.
 */
public class Exemplo {

    public static void main(String[] args) throws Exception {
        creditosAdicionar credito = new creditosAdicionar();
        credito.setIdCadastro("42");
        credito.setTipoIdCadastro("cli");
        credito.setData(new Date());
        credito.setValor(150.25);
        // The time in milliseconds makes the historico unique, so the select below finds only this
        // run's row.
        credito.setHistorico("exemplo " + System.currentTimeMillis());
        credito.adicionar();

        Properties p = new Properties();
        p.load(Exemplo.class.getResourceAsStream("/conexao.properties"));
        Connection jdbc = DriverManager.getConnection(p.getProperty("url"), p.getProperty("usuario"), p.getProperty("senha"));
        PreparedStatement st = jdbc.prepareStatement("select * from movimento_credito where historico = ?");
        st.setString(1, credito.getHistorico());
        ResultSet r = st.executeQuery();
        // Moves to the row just written, which the getString calls read from.
        r.next();
        System.out.println("gravado: id " + r.getString("id") + ", data " + r.getString("data") + ", cred_deb "
                + r.getString("cred_deb") + ", valor " + r.getString("valor") + ", historico " + r.getString("historico"));
        creditosRemover remover = new creditosRemover();
        remover.setIdCredito(r.getString("id"));
        remover.remover();
        // Reruns the same statement with the same historico, so true means the row with that id is
        // gone.
        System.out.println("removido: " + !st.executeQuery().next());
        jdbc.close();

        realizaLeitura leitura = new realizaLeitura();
        // The leitorCheque test expects banco 237, agencia 00011, compensacao 018, numero 000001
        // and conta 0000123456 from this line.
        leitura.setLeitura("<23700011<0180000015>300001234567");
        leitura.realizarLeitura();
        leitorCheque cheque = leitura.getLeitor();
        System.out.println("cheque: banco " + cheque.getBanco() + ", agencia " + cheque.getAgencia() + ", compensacao "
                + cheque.getCompensacao() + ", numero " + cheque.getNumeroCheque() + ", conta " + cheque.getContaCorrente());

        ArrayList<_panelExibeDados> dados = new ArrayList<_panelExibeDados>();
        _panelExibeDados nome = new _panelExibeDados();
        nome.setDescricao("Nome");
        // Per the panel test, this description yields a new JTextField 150 pixels wide.
        nome.setComponente("JTextField;150");
        nome.setObrigatorio(1);
        dados.add(nome);
        _panelExibeDados obs = new _panelExibeDados();
        obs.setDescricao("Obs");
        // This row brings its own component instead of a description.
        obs.setComponentePassa(new JTextField("pagar na sexta"));
        dados.add(obs);
        for (_panelExibeDados d : dados) {
            // The panel test shows the first expression's result becoming valorRetornado, and the
            // second, when true on a required row, clearing validado.
            d.setComponenteRetorno("getText()");
            d.setComponenteValida("getText().isEmpty()");
        }
        panelExibe painel = new panelExibe();
        painel.setDados(dados);
        painel.montar();
        painel.gravar();
        for (_panelExibeDados d : dados) {
            // Nome is required and empty, so it prints '' and false; Obs prints its text and true.
            System.out.println(d.getDescricao() + ": '" + d.getValorRetornado() + "', validado " + d.getValidado());
        }
        // False here, because the required Nome is empty.
        System.out.println("campos validados: " + painel.getCamposValidados());
    }

}
