package app.iter;

import java.awt.EventQueue;
import java.awt.print.PageFormat;

/**
 * Passes a new page format, on the event thread, to the printer it has when the task runs.
 */
public class PrintController {
    private Printer printer;

    public PrintController(Printer printer) {
        this.printer = printer;
    }

    public void setPrinter(Printer printer) {
        this.printer = printer;
    }

    static Printer getPrinter(PrintController controller) {
        return controller.printer;
    }

    public void setPageFormat(PageFormat format) {
        EventQueue.invokeLater(new PageFormatTask(this, format));
    }
}
