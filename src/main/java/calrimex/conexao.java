package calrimex;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;

/**
 * JDBC connection to MariaDB, opened from the settings in conexao.properties (url, usuario, senha).
 * Errors from the driver go to _trataErro.
 */
public class conexao {
    private Connection conn = null;

    public conexao(){
        try{
            Properties p = new Properties();
            p.load(conexao.class.getResourceAsStream("/conexao.properties"));
            conn = DriverManager.getConnection(p.getProperty("url"), p.getProperty("usuario"), p.getProperty("senha"));
        }catch(Exception err){
            new _trataErro(err.toString());
        }
    }

    /**
     * Runs the statement as it is given: an insert, or any other that changes rows.
     */
    public void insert(String sql){
        try{
            Statement st = conn.createStatement();
            st.executeUpdate(sql);
            st.close();
        }catch(Exception err){
            new _trataErro(err.toString());
        }
    }

    public void close(){
        try{
            conn.close();
        }catch(Exception err){
            new _trataErro(err.toString());
        }
    }

}
