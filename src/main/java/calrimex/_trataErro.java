package calrimex;

/**
 * Reports an error message on standard error.
 */
public class _trataErro {

    public _trataErro(String mensagem){
        System.err.println("erro: " + mensagem);
    }

}
