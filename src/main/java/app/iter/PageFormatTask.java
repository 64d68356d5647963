/*
 * Runnable holding a PageFormat that, when run, fetches the controller's printer and calls print
 * with that format.
 */
package app.iter;

import java.awt.print.PageFormat;

class PageFormatTask implements Runnable {
    private final PageFormat newPageFormat;

	private final PrintController controller;

    PageFormatTask(PrintController controller, PageFormat newPageFormat) {
    	this.controller = controller;
        this.newPageFormat = newPageFormat;
    }

    public void run() {
        PrintController.getPrinter(controller).print(newPageFormat);
    }
}
