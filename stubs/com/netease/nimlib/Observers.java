// Stands in for NetEase IM (NIM SDK): the stand-in's list of registered observers of one event kind.
package com.netease.nimlib;

import com.netease.nimlib.sdk.Observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Observers of one event; an event reaches those still registered when it is run on the main thread. */
public class Observers<T> {

    private final List<Observer<T>> list = new CopyOnWriteArrayList<>();

    public void observe(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    public void fire(final T event) {
        NimCore.post(new Runnable() {
            @Override
            public void run() {
                for (Observer<T> observer : list) {
                    if (list.contains(observer)) {
                        observer.onEvent(event);
                    }
                }
            }
        });
    }

    /** A new process: observers of the last one are gone. */
    public void clear() {
        list.clear();
    }
}
