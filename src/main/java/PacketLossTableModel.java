import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * The packet loss table: a row per mote, in the order the motes first report.
 */
public class PacketLossTableModel extends AbstractTableModel {

    private String[] columnNames = { "Mote", "Lost", "PRR (%)" };

    private Vector<Object[]> rows = new Vector<Object[]>();

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    public int getRowCount() {
        return rows.size();
    }

    public Object getValueAt(int row, int column) {
        return rows.get(row)[column];
    }

    /**
     * Adds the row of a new mote, or updates the row of a known one, and tells the table.
     */
    public void updateMote(int mote, int lost, float prr) {
        Object[] row = { mote, lost, prr };
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i)[0].equals(mote)) {
                rows.set(i, row);
                fireTableRowsUpdated(i, i);
                return;
            }
        }
        rows.add(row);
        fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
    }
}
