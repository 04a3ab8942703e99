/*
 * A mutable set of search settings that behaves as a value. equals and hashCode cover all fifteen
 * fields, so two separate instances with the same settings match each other as map keys.
 */
package app.ads.bridge;

import java.util.List;
import java.util.Objects;

public final class ConfigOptions {
    public Class targetClass;
    public int index;
    public List paths;
    public int depth;
    public int minLimit;
    public int maxLimit;
    public int minRange;
    public int maxRange;
    public int depthLimit;
    public int countLimit;
    public int levelLimit;
    public boolean strict;
    public Class filterClass;
    public Class contextClass;
    public Object condition;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConfigOptions)) {
            return false;
        }
        ConfigOptions o = (ConfigOptions) other;
        // Classes compare by identity, while paths and condition compare by equals. So a paths
        // list [a, b] equals a separate list [a, b].
        return targetClass == o.targetClass && index == o.index && Objects.equals(paths, o.paths) && depth == o.depth
            && minLimit == o.minLimit && maxLimit == o.maxLimit && minRange == o.minRange && maxRange == o.maxRange
            && depthLimit == o.depthLimit && countLimit == o.countLimit && levelLimit == o.levelLimit
            && strict == o.strict && filterClass == o.filterClass && contextClass == o.contextClass
            && Objects.equals(condition, o.condition);
    }

    @Override
    public int hashCode() {
        // Changing any field after the object is used as a HashMap key changes its hash, and the
        // entry can no longer be found.
        return Objects.hash(targetClass, index, paths, depth, minLimit, maxLimit, minRange, maxRange, depthLimit,
            countLimit, levelLimit, strict, filterClass, contextClass, condition);
    }
}
