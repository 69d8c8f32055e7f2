/*
 * Lays out a white panel with no layout manager as one row per _panelExibeDados, each a label and
 * an input component. montar builds the rows and names each component comp_ plus its list index.
 * gravar finds each component by that name and runs the row's BeanShell fragments to store its
 * value and validity in the same data object. getCamposValidados then reports whether every
 * required row passed. The dados list is both the input and the holder of results, so it must not
 * be reordered between montar and the later calls.
 */
package calrimex.panelDinamico;

import bsh.Interpreter;

import calrimex._trataErro;
import calrimex.ferramentas.relatorios._telasMontaTela;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class panelExibe extends JPanel {
    private ArrayList<_panelExibeDados> dados;
    private int margemEsquerda=4;
    private int tamanhoCampoVertical=20;
    private int tamanhoInicial =25;
    private int tamanhoCampoDescricaoHorizontal=230;
    /**
     * When true, getCamposValidados moves focus to the first required field that failed.
     */
    private Boolean camposValidadosFalseGetFocus = false;
    private int alinhamentoDescricao = JLabel.RIGHT;

    public void setAlinhamentoDescricao(int alinhamentoDescricao) {
        this.alinhamentoDescricao = alinhamentoDescricao;
    }

    public void setMargemEsquerda(int margemEsquerda) {
        this.margemEsquerda = margemEsquerda;
    }

    public void setTamanhoCampoDescricaoHorizontal(int tamanhoCampoDescricaoHorizontal) {
        this.tamanhoCampoDescricaoHorizontal = tamanhoCampoDescricaoHorizontal;
    }

    public void setTamanhoCampoVertical(int tamanhoCampoVertical) {
        this.tamanhoCampoVertical = tamanhoCampoVertical;
    }

    public void setTamanhoInicial(int tamanhoInicial) {
        this.tamanhoInicial = tamanhoInicial;
    }

    public void setCamposValidadosFalseGetFocus(Boolean camposValidadosFalseGetFocus){
        this.camposValidadosFalseGetFocus = camposValidadosFalseGetFocus;
    }

    public ArrayList<_panelExibeDados> getDados() {
        return dados;
    }

    public void setDados(ArrayList<_panelExibeDados> dados) {
        this.dados = dados;
    }

    public panelExibe(){
        this.setBackground(Color.WHITE);
        // With no layout manager, the positions set by setBounds in montar are the only placement.
        this.setLayout(null);
         
    }
    /**
     * Clears the panel first, so a repeated call rebuilds the rows rather than adding to them. The
     * height starts at tamanhoInicial and grows by tamanhoCampoVertical+4 per row, so three rows
     * with the defaults give 25+3*24 = 97; the width is always 500.
     */
    public void montar(){
        if (dados==null){
            return;
        }
        this.removeAll();
        int tamanhoTotal=tamanhoInicial;
        for(int i=0;i<dados.size();i++){
            JLabel l = new JLabel();
            l.setText(dados.get(i).getDescricao()+":");
            l.setHorizontalAlignment(this.alinhamentoDescricao);
            // The label top is tamanhoInicial + i*(tamanhoCampoVertical+4), the same as its component's.
            // With the defaults, row 2 sits at 25 + 2*24 = 73.
            l.setBounds(margemEsquerda, tamanhoInicial+(i*(tamanhoCampoVertical+4)), tamanhoCampoDescricaoHorizontal, tamanhoCampoVertical );
            if (dados.get(i).getObrigatorio()==1){
                l.setFont(new Font("Tahoma", Font.BOLD, 11));
            }
            this.add(l);

            // usa o componente informado ou cria um a partir da descricao do componente
            Component comp=null;
            int tamanhoPassaCampo=0;
            if (dados.get(i).getComponentePassa()==null){
                // criaComponente returns the component in slot 0 and its width as an Integer in
                // slot 1.
                Object[] ob =  new _telasMontaTela().criaComponente(dados.get(i).getComponente());
                comp = (Component)ob[0];
                tamanhoPassaCampo=(Integer)ob[1];
            } else {
                 comp = dados.get(i).getComponentePassa();
                 tamanhoPassaCampo = dados.get(i).getTamanhoHorizontalCampo();
            }
            
            // This name is the only link between a component and its row index, and both gravar
            // and getCamposValidados rely on it.
            comp.setName("comp_"+i);
            // Components start 7 pixels after the label column, at x = 237 with the default label
            // width of 230.
            comp.setBounds(tamanhoCampoDescricaoHorizontal+7, tamanhoInicial+(i*(tamanhoCampoVertical+4)), tamanhoPassaCampo, tamanhoCampoVertical);
            this.add(comp);
            tamanhoTotal=tamanhoTotal + (tamanhoCampoVertical+4);
        }
        this.setBounds(0, 0, 500, tamanhoTotal);
        this.setSize(500, tamanhoTotal);
        this.setPreferredSize(new Dimension(500, tamanhoTotal));
    }
    /**
     * For each row, BeanShell evaluates comp followed by componenteRetorno as the value, and marks
     * the row invalid when comp followed by componenteValida is true. For example, getText() and
     * getText().isEmpty() store the text and mark an empty field invalid. ob2 is always null here,
     * so the comp2 block never runs.
     */
    public void gravar(){
        if (dados==null){
            return;
        }
        for(int i=0;i<dados.size();i++){
            // Null when montar has not built this row, in which case the script throws and the row
            // keeps its earlier values.
            Object ob = this.getComponentByName("comp_"+i);
            Object ob2 = null;
            Object retorno=null;
            Object retorno2=null;
            Boolean validado = true;
            try{
                    // avalia via BeanShell as expressoes de retorno e de validacao do componente
                    Interpreter inter = new Interpreter();
                    inter.set("comp",ob);
                    inter.set("comp2",ob2);
                    inter.set("ret",retorno);
                    inter.set("ret2",retorno2);
                    inter.set("validado",validado);
                    inter.eval(
                        "validado = true;" +
                        "ret = comp."+dados.get(i).getComponenteRetorno()+";"+

                        "if (comp."+dados.get(i).getComponenteValida()+") {" +
                        "validado = false;" +
                        "}" +

                        "if (comp2!=null) {" +
                           "ret2 = comp2."+dados.get(i).getComponenteRetorno()+";"+
                                "if (comp2."+dados.get(i).getComponenteValida()+") {" +
                                "validado = false;" +
                                "}" +
                         "}"
                    );
                    retorno = inter.get("ret");
                    validado= (Boolean) inter.get("validado");

                    dados.get(i).setValorRetornado(retorno);
                    dados.get(i).setValidado(validado);
                }catch(Exception err){
                    new _trataErro(err.toString());
                }
        }
    }
    /**
     * Returns false at the first required row not marked validated; rows that are not required are
     * ignored, and a null list gives true.
     */
    public Boolean getCamposValidados(){
        Boolean ret = true;
         if (dados!=null){
         for(int i=0;i<dados.size();i++){
           if (dados.get(i).getObrigatorio()==1){
                if (dados.get(i).getValidado()==false){
                    if (this.camposValidadosFalseGetFocus == true){
                        // Needs montar to have run first; otherwise no component has this name and
                        // the lookup returns null.
                        Component ob = (Component)this.getComponentByName("comp_"+i);
                        ob.requestFocus();
                    }
                    ret = false;
                    return ret;
                }
            }
           
         }
         } 
         return ret;
    }

    /**
     * Searches the direct children in order and returns the first one with a matching name, or
     * null when none matches.
     */
    private Object getComponentByName(String nome){
        Component comp=null;
        for (int i=0;i<this.getComponentCount();i++){
            if (this.getComponent(i).getName()!=null){
                if (this.getComponent(i).getName().equals(nome)){
                    comp= this.getComponent(i);
                    break;
                }
            }
        }
        return comp;
    }

}
