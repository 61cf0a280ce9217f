/*
 * Wraps a TextView in an Observable where each subscriber gets its own TextWatcher. The watcher
 * forwards the full text as a String on every change until that subscription is disposed, and is
 * then detached. Subscribing adds a listener to the view from the subscribing thread.
 */
package com.solrolor.rx;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

/**
 * The text of an input field as an Observable.
 */
public final class RxEditTextObservable {

    private RxEditTextObservable() {
    }

    /**
     * Emits the current text on subscription and then the whole text after every change. The
     * watcher is removed when the subscription is disposed. Never completes.
     */
    public static Observable<String> fromView(final TextView view) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                final TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // A change can arrive after disposal but before cancel has removed the
                        // watcher; this check drops it instead of emitting to a disposed emitter.
                        if (!emitter.isDisposed()) {
                            // The whole current text is sent, not just the changed range; null
                            // becomes "".
                            emitter.onNext(s == null ? "" : s.toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                view.addTextChangedListener(watcher);
                // Registered right after the watcher is added, so disposing, even during the
                // initial onNext below, removes the watcher.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        view.removeTextChangedListener(watcher);
                    }
                });
                // Read after the watcher is in place, so any edit after registration is still
                // delivered.
                CharSequence current = view.getText();
                emitter.onNext(current == null ? "" : current.toString());
            }
        });
    }
}
