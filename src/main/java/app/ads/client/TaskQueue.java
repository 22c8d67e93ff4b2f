/*
 * Keeps up to ten QueuedTask entries in a list that every method guards with the same lock. add
 * stamps each entry with an increasing sequence number and marks it queued, evicting the earliest
 * entry when ten are already held. poll returns the highest-priority entry. removeDuplicate drops
 * one other entry that matches a given one, by group key or by key, depending on two settings read
 * from AppContainer.
 */
package app.ads.client;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import app.config.AppContainer;

@KeepAnnotation
@ParametersAreNonnullByDefault
public final class TaskQueue {
    public final Object lock = new Object();
    public List<QueuedTask> items = new LinkedList<>();
    public int nextSequence = 0;

    public final boolean contains(QueuedTask entry) {
        synchronized (lock) {
            if (items.contains(entry)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Removes at most one other entry: one with the same group key when task grouping is off, or
     * with the same key when grouping is on but task identity is off. With both settings on,
     * neither branch runs and false is returned. The settings are re-read for each element, and
     * the same instance is never removed.
     */
    public final boolean removeDuplicate(QueuedTask entry) {
        synchronized (lock) {
            Iterator<QueuedTask> iterator = items.iterator();
            while (iterator.hasNext()) {
                QueuedTask queuedEntry = iterator.next();
                if (!AppContainer.getNotificationHub().getClipboardHelper().isTaskGroupingEnabled()) {
                    if (entry == queuedEntry || !queuedEntry.getGroupKey().equals(entry.getGroupKey())) {
                        continue;
                    }
                    iterator.remove();
                    return true;
                } else if (!AppContainer.getNotificationHub().getClipboardHelper().isTaskIdentityEnabled()) {
                    if (entry == queuedEntry || !queuedEntry.getKey().equals(entry.getKey())) {
                        continue;
                    }
                    iterator.remove();
                    return true;
                }
            }
            return false;
        }
    }

    public final void add(QueuedTask entry) {
        synchronized (lock) {
            // Eviction happens before insertion, so the size never passes ten: with ten held,
            // index 0 (the earliest added) is dropped and the new entry brings the count back to
            // ten.
            if (items.size() >= 10) {
                StringBuilder sb = new StringBuilder(41);
                sb.append("Queue is full, current size = ");
                sb.append(items.size());
                Logger2.log(sb.toString());
                items.remove(0);
            }
            // nextSequence yields 0, 1, 2 and so on in call order, and it is not reset when
            // entries are removed or evicted.
            entry.setSequence(nextSequence++);
            entry.markQueued();
            items.add(entry);
        }
    }

    @Nullable
    public final QueuedTask poll(boolean keep) {
        synchronized (lock) {
            if (items.size() == 0) {
                Logger2.log("Queue empty");
                return null;
            }
            // With exactly one entry, keep=true removes it, while keep=false leaves it queued and
            // calls touch(). Either way, that entry is returned.
            if (items.size() < 2) {
                QueuedTask entry = items.get(0);
                if (keep) {
                    items.remove(0);
                } else {
                    entry.touch();
                }
                return entry;
            }
            // With two or more entries, keep is ignored and the chosen entry is always removed.
            // Only a strictly higher priority replaces the best so far, so ties go to the earliest
            // entry: priorities 3, 5, 5 pick index 1.
            int maxPriority = Integer.MIN_VALUE;
            QueuedTask maxEntry = null;
            int maxIndex = 0;
            int index = 0;
            for (QueuedTask entry2 : items) {
                int cmp = entry2.getPriority();
                if (cmp > maxPriority) {
                    maxPriority = cmp;
                    maxEntry = entry2;
                    maxIndex = index;
                }
                index++;
            }
            items.remove(maxIndex);
            return maxEntry;
        }
    }
}
