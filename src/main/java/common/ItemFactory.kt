/*
 * Declares an empty ItemFactory with a nested, memberless Item type.
 */
package common

// Missing from the first commit: the item type that AddVirtualOtpFragment holds (ItemFactory.Item; no member is used).
class ItemFactory {
    class Item
}
