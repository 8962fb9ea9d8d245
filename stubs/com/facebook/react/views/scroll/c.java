/* Stand-in for a React Native scroll view helper task (shrunk name c): a() runs the pending scroll work. */
package com.facebook.react.views.scroll;

public class c {
    final Runnable work;

    public c(Runnable work) {
        this.work = work;
    }

    public void a() {
        work.run();
    }
}
