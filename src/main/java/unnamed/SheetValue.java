/*
 * Three sheet positions, with ordinals Hidden 0, Expanded 1 and PartiallyExpanded 2.
 */
package unnamed;

/** material3 SheetValue. */
public enum SheetValue {
    Hidden, Expanded, PartiallyExpanded
}
