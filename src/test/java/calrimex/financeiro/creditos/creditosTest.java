/*
 * Integration tests for creditosAdicionar and creditosRemover against a live database. Each test
 * gets its own connection and a unique historico prefix. Rows are checked by reading
 * movimento_credito directly and removed after each test by that prefix.
 */
package calrimex.financeiro.creditos;

import static org.junit.Assert.*;

import calrimex.conexao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs against the calrimex database that .ci/run prepares. Each test marks its rows by historico.
 */
public class creditosTest {
    private Connection jdbc;
    /**
     * JUnit 4 builds a new instance per test, so each test gets its own nanoTime prefix and never
     * sees another test's rows.
     */
    private String marca = "teste " + System.nanoTime() + " ";

    @Before
    public void abrir() throws Exception {
        Properties p = new Properties();
        p.load(getClass().getResourceAsStream("/conexao.properties"));
        jdbc = DriverManager.getConnection(p.getProperty("url"), p.getProperty("usuario"), p.getProperty("senha"));
    }

    @After
    public void fechar() throws Exception {
        // Runs after every test, passed or failed, so rows left by a failed assertion do not pile
        // up.
        PreparedStatement st = jdbc.prepareStatement("delete from movimento_credito where historico like ?");
        st.setString(1, marca + "%");
        st.executeUpdate();
        jdbc.close();
    }

    /**
     * Sets only historico; every other column comes from creditosAdicionar's defaults.
     */
    private creditosAdicionar credito(String historico) {
        creditosAdicionar c = new creditosAdicionar();
        c.setHistorico(marca + historico);
        return c;
    }

    private ResultSet linhas() throws Exception {
        // Ordering by id returns rows in insertion order, which removerApagaSoALinhaDoId relies
        // on.
        PreparedStatement st = jdbc.prepareStatement("select * from movimento_credito where historico like ? order by id");
        st.setString(1, marca + "%");
        return st.executeQuery();
    }

    @Test
    public void adicionarGravaOsCamposComConexaoPropria() throws Exception {
        creditosAdicionar c = credito("pagamento");
        c.setAvulso(1);
        c.setIdMov("7");
        c.setIdCadastro("42");
        c.setTipoIdCadastro("cli");
        c.setData(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-17"));
        c.setCredDeb("c");
        c.setValor(150.25);
        c.adicionar();

        ResultSet r = linhas();
        assertTrue(r.next());
        assertEquals(1, r.getInt("avulso"));
        assertEquals("7", r.getString("id_mov"));
        assertEquals("42", r.getString("id_cadastro"));
        assertEquals("cli", r.getString("tipo_id_cadastro"));
        // The date column is expected back as text in yyyy-MM-dd form.
        assertEquals("2026-12-17", r.getString("data"));
        assertEquals("c", r.getString("cred_deb"));
        // BigDecimal.equals also compares scale, so the value must come back with exactly two
        // decimals.
        assertEquals(new BigDecimal("150.25"), r.getBigDecimal("valor"));
        assertEquals(marca + "pagamento", r.getString("historico"));
        // Never set above, so c is the expected default tipo_credito.
        assertEquals("c", r.getString("tipo_credito"));
        assertFalse(r.next());
    }

    @Test
    public void favorClienteSemDataComAspaEBarra() throws Exception {
        // The test expects the quote and the backslash to be stored unchanged in historico.
        creditosAdicionar c = credito("a'b\\c");
        c.setTipoCredito(creditosAdicionar.TIPO_CREDITO_FAVOR_CLIENTE_FORNECEDOR);
        c.adicionar();

        ResultSet r = linhas();
        assertTrue(r.next());
        assertEquals("d", r.getString("tipo_credito"));
        // Changing tipo_credito leaves cred_deb at its default c.
        assertEquals("c", r.getString("cred_deb"));
        assertEquals(marca + "a'b\\c", r.getString("historico"));
        // With no date set, the column is expected to be SQL null.
        assertNull(r.getDate("data"));
    }

    @Test
    public void conexaoDadaPorSetConnFicaAberta() throws Exception {
        conexao conn = new conexao();
        for (int i = 0; i < 2; i++) {
            creditosAdicionar c = credito("");
            // Both credits share one conexao. The second row is written only if the first
            // adicionar left the connection open.
            c.setConn(conn);
            c.adicionar();
        }
        conn.close();

        ResultSet r = linhas();
        assertTrue(r.next());
        assertTrue(r.next());
    }

    @Test
    public void removerApagaSoALinhaDoId() throws Exception {
        credito("1").adicionar();
        credito("2").adicionar();
        ResultSet r = linhas();
        // The first row by id is the one with historico 1.
        r.next();
        creditosRemover remover = new creditosRemover();
        remover.setIdCredito(r.getString("id"));
        remover.remover();

        r = linhas();
        // Only the second credit should remain.
        assertTrue(r.next());
        assertEquals(marca + "2", r.getString("historico"));
        assertFalse(r.next());
    }

}
