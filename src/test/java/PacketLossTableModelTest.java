import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;

import org.junit.Test;

public class PacketLossTableModelTest {

    @Test
    public void newMoteAddsARowKnownMoteUpdatesItsRow() {
        PacketLossTableModel model = new PacketLossTableModel();
        List<TableModelEvent> events = new ArrayList<TableModelEvent>();
        model.addTableModelListener(events::add);
        model.updateMote(7, 0, 100f);
        model.updateMote(3, 1, 50f);
        model.updateMote(7, 2, 60f);

        assertEquals(2, model.getRowCount());
        assertEquals(7, model.getValueAt(0, 0));
        assertEquals(2, model.getValueAt(0, 1));
        assertEquals(60f, model.getValueAt(0, 2));
        assertEquals(3, model.getValueAt(1, 0));
        assertEquals(TableModelEvent.INSERT, events.get(1).getType());
        assertEquals(1, events.get(1).getFirstRow());
        assertEquals(TableModelEvent.UPDATE, events.get(2).getType());
        assertEquals(0, events.get(2).getFirstRow());
    }
}
