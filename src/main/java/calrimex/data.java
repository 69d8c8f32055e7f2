package calrimex;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Turns a date into the literal that an SQL string takes as it is.
 */
public class data {
    private Date data = null;

    public data(Date data){
        this.data = data;
    }

    /**
     * Returns 'yyyy-MM-dd' with its quotes, or null without quotes when there is no date.
     */
    public String toMysqlFromDate(){
        if (data == null){
            return "null";
        }
        return "'" + new SimpleDateFormat("yyyy-MM-dd").format(data) + "'";
    }

}
