/*
 * Checks that a queued page-format task reads the controller's printer when it runs, not when it
 * was queued.
 */
package app.iter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.print.PageFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PageFormatTaskTest {

    @Test
    void thePrinterCurrentWhenTheTaskRunsGetsTheFormat() throws Exception {
        List first = new ArrayList();
        List second = new ArrayList();
        PageFormat format = new PageFormat();
        PrintController controller = new PrintController(first::add);
        EventQueue.invokeAndWait(() -> {
            controller.setPageFormat(format);
            // Both calls run inside one event-thread task, so the task queued by invokeLater runs
            // after the printer swap.
            controller.setPrinter(second::add);
        });
        // Waiting on an empty task lets the queued format task finish before the assertions.
        EventQueue.invokeAndWait(() -> { });
        assertTrue(first.isEmpty());
        assertEquals(List.of(format), second);
    }
}
