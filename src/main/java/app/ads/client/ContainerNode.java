/*
 * A tree node that carries a duration and two mutable child lists: leaf holders and nested
 * containers. Callers add children directly to the public lists. Lookups scan a list in order and
 * return the first child with a matching id, so a later duplicate id is never found. toString
 * renders the node's type name followed by both child lists.
 */
package app.ads.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ContainerNode extends TreeNode {

    public final long duration;
    public final List<ReaderHolder> leaves;
    public final List<ContainerNode> containers;

    public ContainerNode(int id, long duration) {
        super(id);
        this.duration = duration;
        leaves = new ArrayList<ReaderHolder>();
        containers = new ArrayList<ContainerNode>();
    }

    /**
     * Linear scan over leaves. It returns null when no leaf has this id.
     */
    public ReaderHolder findLeaf(int id) {
        for (int i = 0, n = leaves.size(); i < n; i++) {
            ReaderHolder coverLeaf = leaves.get(i);
            if (coverLeaf.id == id) {
                return coverLeaf;
            }
        }
        return null;
    }

    /**
     * Linear scan over direct child containers only. Grandchildren are not searched, and the
     * result is null if nothing matches.
     */
    public ContainerNode findContainer(int id) {
        for (int i = 0, n = containers.size(); i < n; i++) {
            ContainerNode container = containers.get(i);
            if (container.id == id) {
                return container;
            }
        }
        return null;
    }

    public String toString() {
        String typeToString = TreeNode.typeToString(id);
        String leafString = Arrays.toString(leaves.toArray());
        String containerString = Arrays.toString(containers.toArray());
        // The 22 extra characters cover the two fixed labels: " leaves: " has 9 and " containers:
        // " has 13.
        return new StringBuilder(22 + String.valueOf(typeToString).length()
                + String.valueOf(leafString).length() + String.valueOf(containerString).length())
                .append(typeToString).append(" leaves: ").append(leafString)
                .append(" containers: ").append(containerString).toString();
    }

}
