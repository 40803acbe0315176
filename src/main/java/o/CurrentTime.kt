package o

import kotlin.reflect.KClass

/**
 * Answers [ExceptionLabel] lookups from [preserveFocus]; other lookups go to [BaseAdView].
 */
class CurrentTime(
  extend: (() -> BaseAdView?)?,
  private val preserveFocus: PreserveFocusAfterLayout,
) : BaseAdView(extend?.invoke()?.values?.toMutableList() ?: mutableListOf()) {
  @Suppress("UNCHECKED_CAST")
  override fun <T> elementAt(index: Int, clazz: KClass<*>): T = if (
    clazz == ExceptionLabel::class
  ) FindViewHolderForLayoutPosition.wrap(preserveFocus) as T
  else super.elementAt(index, clazz)

  @Suppress("UNCHECKED_CAST")
  override fun <T> getOrNull(clazz: KClass<*>): T? =
    if (clazz == ExceptionLabel::class) FindViewHolderForLayoutPosition.wrap(preserveFocus) as T
    else super.getOrNull(clazz)
}
