package unnamed;

/** How a LazyValue guards its initializer (kotlin's LazyThreadSafetyMode). */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    kotlin.LazyThreadSafetyMode toKotlin() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
