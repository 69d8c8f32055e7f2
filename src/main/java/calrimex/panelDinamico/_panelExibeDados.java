/*
 * Describes one row of the form that panelExibe builds. The row holds the label text and either a
 * text spec from which a component is created or a ready-made component. It also holds two
 * BeanShell fragments, one that reads the value and one that flags the field as invalid, plus a
 * required flag. gravar later writes the read value and the validity result back into the same
 * object.
 */
package calrimex.panelDinamico;

import java.awt.Component;

public class _panelExibeDados {
    private String descricao = "" ;
    private String componente="";
    /**
     * Appended after comp. and run by BeanShell; a value such as getText() makes the row's value
     * comp.getText().
     */
    private String componenteRetorno="";
    /**
     * Also appended after comp.; when the resulting expression is true, the row is marked not
     * validated.
     */
    private String componenteValida ="";
    /**
     * Value 1 gives the label a bold font and makes getCamposValidados check this row.
     */
    private int obrigatorio=0;
    private Object valorRetornado=null;
    /**
     * Starts false, so a required row fails getCamposValidados until gravar marks it true.
     */
    private Boolean validado=false;
    /**
     * When not null, this component is used as is, and componente is ignored.
     */
    private Component componentePassa = null;
    /**
     * Used as the component width only when componentePassa is set.
     */
    private int tamanhoHorizontalCampo = 100;

    public int getTamanhoHorizontalCampo() {
        return tamanhoHorizontalCampo;
    }

    public void setTamanhoHorizontalCampo(int tamanhoHorizontalCampo) {
        this.tamanhoHorizontalCampo = tamanhoHorizontalCampo;
    }

    public Component getComponentePassa() {
        return componentePassa;
    }

    public void setComponentePassa(Component componentePassa) {
        this.componentePassa = componentePassa;
    }



    public Boolean getValidado() {
        return validado;
    }

    public void setValidado(Boolean validado) {
        this.validado = validado;
    }

    public int getObrigatorio(){
        return obrigatorio;
    }

    public void setObrigatorio(int obrigatorio){
        this.obrigatorio=obrigatorio;
    }

    public Object getValorRetornado(){
       return valorRetornado;
    }

    public void setValorRetornado(Object valorRetornado){
        this.valorRetornado=valorRetornado;
    }


    public String getComponente(){
        return componente;
    }
    public void setComponente(String componente){
        this.componente=componente;
    }

    public String getComponenteRetorno(){
        return  componenteRetorno;
    }
    public void setComponenteRetorno(String componenteRetorno){
        this.componenteRetorno=componenteRetorno;
    }
    public String getComponenteValida(){
        return  componenteValida;
    }
    public void setComponenteValida(String componenteValida){
        this.componenteValida=componenteValida;
    }
    public String getDescricao(){
        return  descricao;
    }
    public void setDescricao(String descricao){
        this.descricao=descricao;
    }
}
