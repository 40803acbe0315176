/*
 * Acts as a ParametersHolder seeded with a copy of the values from the optional extend supplier,
 * and an empty list when extend is null or returns null. Requests for SavedStateHandle are
 * answered from the given CreationExtras, and all other lookups fall through to the
 * ParametersHolder.
 */
package o

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder

/**
 * Answers [SavedStateHandle] lookups from [preserveFocus]; other lookups go to [ParametersHolder].
 */
class CurrentTime(
  extend: (() -> ParametersHolder?)?,
  private val preserveFocus: CreationExtras,
) : ParametersHolder(extend?.invoke()?.values?.toMutableList() ?: mutableListOf()) {
  /**
   * For SavedStateHandle the index is ignored, and each call creates a handle through
   * createSavedStateHandle.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T> elementAt(index: Int, clazz: KClass<*>): T = if (
    clazz == SavedStateHandle::class
  ) preserveFocus.createSavedStateHandle() as T
  else super.elementAt(index, clazz)

  /**
   * Like elementAt, this creates a handle from preserveFocus on each SavedStateHandle request.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T> getOrNull(clazz: KClass<*>): T? =
    if (clazz == SavedStateHandle::class) preserveFocus.createSavedStateHandle() as T
    else super.getOrNull(clazz)
}
