/*
 * Abstract binding with unbind and deprecated dump hooks; bind builds the concrete implementation
 * from an object that is both a lifecycle source and a view-model store source.
 */
package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ModelBinding {
  public abstract void onUnbind();
  
  @Deprecated
  public abstract void dump(String paramString, FileDescriptor paramFileDescriptor, PrintWriter paramPrintWriter, String[] paramArrayOfString);
  
  public static <T extends LifecycleSource & ViewModelStoreSource> ModelBinding bind(T paramT) { return new ModelBindingImpl(paramT, ((ViewModelStoreSource)paramT).getViewModelStore()); }
  
  public static interface Callbacks<D> {}
}
