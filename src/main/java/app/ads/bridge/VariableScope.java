/*
 * Chain of variable scopes for a script interpreter. Each scope holds its own map of names to
 * values and points to a parent. Every read and write runs the name through NameUtils.normalize
 * first. lookup and assign both walk up the parent chain: lookup throws when no scope has the
 * name, and assign then creates it in the current scope. Each scope also keeps a list of Statement
 * actions, and countActions sums their weights across parents that share the same owner.
 */
package app.ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class VariableScope {

    public final HashMap vars;
    public final VariableScope parent;
    /**
     * Null only for scopes from the no-argument constructor; otherwise the nearest opaque
     * ancestor, or the parentless top scope.
     */
    public final VariableScope root;
    public ArrayList actions;
    public final HashSet seen;
    public int count;
    public ScriptContext context;
    public ScriptFunction owner;
    public VariableScope ownerScope;

    /**
     * Creates a detached scope with no parent, root, owner, ownerScope or context.
     */
    public VariableScope() {
        this.actions = new ArrayList();
        this.seen = new HashSet();
        this.count = 0;
        this.vars = new HashMap();
        this.parent = null;
        this.root = null;
    }

    public VariableScope(HashMap vars, VariableScope parent, boolean isOpaque) {
        // Inherits owner and ownerScope from the parent, or uses null for both when there is no
        // parent.
        this(vars, parent,
                parent != null ? parent.owner : null,
                parent != null ? parent.ownerScope : null,
                isOpaque);
    }

    public VariableScope(HashMap vars, VariableScope parent, ScriptFunction owner,
                         VariableScope ownerScope, boolean isOpaque) {
        this.actions = new ArrayList();
        this.seen = new HashSet();
        this.count = 0;
        if (vars != null) {
            // The map is copied, so later changes to the caller's map do not affect this scope.
            this.vars = new HashMap(vars);
        } else {
            this.vars = new HashMap();
        }
        this.parent = parent;
        // For example, a non-opaque child of a top scope R gets R as root. An opaque child becomes
        // its own root, and so do its non-opaque descendants.
        this.root = (isOpaque || parent == null) ? this : parent.root;
        this.owner = owner;
        this.ownerScope = ownerScope;
        // ownerScope's context takes precedence over the parent's; with neither, context stays
        // null.
        this.context = ownerScope != null ? ownerScope.context
                : (parent != null ? parent.context : null);
    }

    public final int countActions() {
        int total = 0;
        for (Object action : this.actions) {
            total += ((Statement) action).getWeight(this);
        }
        // Owners are compared by reference, so the sum stops at the first ancestor with a
        // different owner. For example, own weight 3 plus a same-owner parent of weight 2 gives 5.
        if (this.parent != null && this.parent.owner == this.owner) {
            total += this.parent.countActions();
        }
        return total;
    }

    public final Object lookup(String name) {
        VariableScope scope = this;
        while (scope != null) {
            // containsKey is used, so a name bound to null is found and returns null instead of
            // throwing.
            if (scope.vars.containsKey(NameUtils.normalize(name))) {
                return scope.vars.get(NameUtils.normalize(name));
            }
            scope = scope.parent;
        }
        StringBuilder b = new StringBuilder();
        // Reached only when no scope in the chain holds the normalized name.
        BridgeBase.appendMessage("", "", name, b);
        throw new RuntimeException(BridgeBase.buildMessage(b, "", ""));
    }

    public final void removeAction(Statement action) {
        // action is removed from seen even when it is not in actions.
        seen.remove(action);
        int idx = actions.lastIndexOf(action);
        if (idx < 0) return;
        // Truncates at the last occurrence, dropping it and everything after it. For example, [a,
        // b, a, c] minus a gives [a, b]. A fresh list replaces actions, so callers holding the old
        // list keep the old contents.
        actions = new ArrayList(actions.subList(0, idx));
    }

    /**
     * Updates the nearest scope that already holds the name, even if that is an ancestor. A name
     * found nowhere is added to this scope rather than to root.
     */
    public final void assign(Object value, String name) {
        VariableScope scope = this;
        while (scope != null) {
            if (scope.vars.containsKey(NameUtils.normalize(name))) {
                scope.vars.put(NameUtils.normalize(name), value);
                return;
            }
            scope = scope.parent;
        }
        this.vars.put(NameUtils.normalize(name), value);
    }
}
