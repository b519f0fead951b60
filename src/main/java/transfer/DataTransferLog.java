package transfer;

import java.util.Date;

/**
 * One row of data_transfer_log: the name of a database whose rows were copied and when.
 */
public class DataTransferLog {

    private int id;
    private String databaseName = "";
    private Date transferDate = new Date();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public Date getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(Date transferDate) {
        this.transferDate = transferDate;
    }
}
