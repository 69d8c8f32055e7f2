/*
 * Splits a 33-character CMC-7 reading into bank, branch, clearing, cheque number and account
 * fields by fixed positions.
 */
package calrimex.leitorCheque;

public class leitorCheque_ISO_1004_1977 extends leitorCheque {
    @Override
    public void realizarLeitura(){
        // An empty reading returns silently, and any other length prints a message and leaves
        // every field unchanged.
        if (getLeitura().equals("")){
            return;
        }
        System.out.println("tamanho leitura cm7: " + getLeitura().length());
        if (getLeitura().length()!=33){
            System.out.println("tamanho incorreto de litura cmc-7");
            return;
        }
        // posicoes fixas dos campos na linha CMC-7
        setBanco(         this.getLeitura().substring(1, 4));
        setAgencia(       this.getLeitura().substring(4, 9));
        setCompensacao(   this.getLeitura().substring(10,13));
        setNumeroCheque(  this.getLeitura().substring(13,19));
        setContaCorrente( this.getLeitura().substring(22,32));

    }

}
