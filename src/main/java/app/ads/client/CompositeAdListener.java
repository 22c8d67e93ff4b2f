/*
 * Fans execute2 out through notifyListeners to the ActionListener set supplied at construction.
 */
package app.ads.client;

import java.util.Set;

public final class CompositeAdListener extends ListenerRegistry<ActionListener> implements ActionListener {
    public CompositeAdListener(Set<ProvidedValue<ActionListener>> set) {
        super(set);
    }

    @Override
    public final void execute2() {
        notifyListeners(ActionListener::execute2);
    }
}
