package calrimex.ferramentas.relatorios;

/**
 * Creates a screen component from its description.
 */
public class _telasMontaTela {

    /**
     * The description is the component's class and its width in pixels, as "JTextField;150". A
     * simple name is taken from javax.swing, a full name as it is. Returns the new component at
     * index 0 and the width as an Integer at index 1.
     */
    public Object[] criaComponente(String componente){
        String[] partes = componente.split(";");
        String classe = partes[0].contains(".") ? partes[0] : "javax.swing." + partes[0];
        try{
            return new Object[]{ Class.forName(classe).getDeclaredConstructor().newInstance(), Integer.valueOf(partes[1]) };
        }catch(ReflectiveOperationException err){
            throw new IllegalArgumentException(componente, err);
        }
    }

}
