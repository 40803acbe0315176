package o;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

/**
 * Controls the visibility of window insets and the appearance of the system bars of a window.
 */
public final class WindowInsetsHelper {

	/**
	 * Creates a new instance to control the appearance of a window and its window decors.
	 *
	 * @param window     The window.
	 * @param decorView  A view of the window.
	 */
	@SuppressWarnings("deprecation")
	public WindowInsetsHelper(final Window window, final View decorView) {
		// The keyboard controller is built from the decor view, so IME visibility goes through it
		// on every API level.
		final KeyboardController state = new KeyboardController(decorView);
		// API 35 and up read the bar appearance directly, API 30 to 34 go through the insets
		// controller, and older versions fall back to system UI visibility flags.
		if(Build.VERSION.SDK_INT >= 35) {
			impl = new ModernControllerImpl(window, this, state);
		}
		else if(Build.VERSION.SDK_INT >= 30) {
			impl = new ControllerImpl(window, this, state);
		}
		else {
			impl = new LegacyImpl(window, state);
		}
	}

	/**
	 * Creates an instance to control the appearance of windows.
	 *
	 * @param controller A {@link WindowInsetsController}.
	 */
	@Deprecated
	private WindowInsetsHelper(final WindowInsetsController controller) {
		// There is no legacy branch because a WindowInsetsController exists only on API 30 and up,
		// so only the two controller implementations apply.
		if(Build.VERSION.SDK_INT >= 35) {
			impl = new ModernControllerImpl(controller, this, new KeyboardController(controller));
		}
		else {
			impl = new ControllerImpl(controller, this, new KeyboardController(controller));
		}
	}

	/**
	 * Creates a {@link WindowInsetsHelper} for a given {@link WindowInsetsController}.
	 *
	 * @param controller A {@link WindowInsetsController}.
	 */
	@Deprecated
	@SuppressWarnings("deprecation")
	public static WindowInsetsHelper forController(final WindowInsetsController controller) {
		return new WindowInsetsHelper(controller);
	}

	/**
	 * Controls the visibility of window insets.
	 *
	 * @param types Bit mask of the inset types that should be made visible.
	 */
	public final void show(final int types) {
		impl.show(types);
	}

	/**
	 * Controls the visibility of window insets.
	 *
	 * @param types Bit mask of the inset types that should be hidden.
	 */
	public final void hide(final int types) {
		impl.hide(types);
	}

	/**
	 * Returns whether the status bar icons are displayed in light mode.
	 */
	public final boolean isLightStatusBar() {
		return impl.isLightStatusBar();
	}

	/**
	 * Sets whether the status bar icons should be displayed in light mode.
	 *
	 * @param value {@code true} to use the light mode, {@code false} for the dark mode.
	 */
	public final void setStatusBarsLight(final boolean value) {
		impl.setStatusBarsLight(value);
	}

	/**
	 * Sets whether the navigation bar icons should be displayed in light mode.
	 *
	 * @param value {@code true} to use the light mode, {@code false} for the dark mode.
	 */
	public final void setNavigationBarsLight(final boolean value) {
		impl.setNavigationBarsLight(value);
	}

	/**
	 * Every operation is a no-op here and isLightStatusBar reports false. Subclasses override only
	 * what their API level supports.
	 */
	static class Impl {
		public boolean isLightStatusBar() {
			return false;
		}

		void hide(final int types) {
			// no-op
		}

		void show(final int types) {
			// no-op
		}
		public void setStatusBarsLight(final boolean value) {
			// no-op
		}

		public void setNavigationBarsLight(final boolean value) {
			// no-op
		}
	}

	/**
	 * This is the flag-based implementation. It handles visibility only and leaves the bar
	 * appearance calls as the base no-ops.
	 */
	static class WindowImpl extends Impl {

		private final KeyboardController viewState;
		protected final Window window;

		WindowImpl(final Window window, final KeyboardController viewState) {
			this.window = window;
			this.viewState = viewState;
		}

		@Override
		void hide(final int types) {
			// Walks the single bits 1, 2, 4 up to 512. Only 1 (status bars), 2 (navigation bars)
			// and 8 (IME) have an effect, and other bits are ignored. For example, types 11 =
			// 1|2|8 hides all three.
			for(int typeIndex = 1; typeIndex <= 512; typeIndex <<= 1) {
				if((types & typeIndex) != 0) {
					hideFlag(typeIndex);
				}
			}
		}

		private void hideFlag(final int typeIndex) {
			switch(typeIndex) {
				case 1: // status bars
					addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
					break;
				case 2: // navigation bars
					addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
					break;
				case 8: // IME
					viewState.hide();
					break;
			}
		}

		@Override
		void show(final int types) {
			for(int typeIndex = 1; typeIndex <= 512; typeIndex <<= 1) {
				if((types & typeIndex) != 0) {
					showFlag(typeIndex);
				}
			}
		}

		private void showFlag(int typeIndex) {
			switch(typeIndex) {
				case 1: // status bars
					clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
					// Showing the status bar also clears the window's FLAG_FULLSCREEN, since that
					// flag hides the status bar as well. Hiding sets only the system UI flag.
					clearWindowFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
					break;
				case 2: // navigation bars
					clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
					break;
				case 8: // IME
					viewState.show();
					break;
			}
		}

		protected void addSystemUiFlags(final int flags) {
			@SuppressWarnings("deprecation") final View decorView = window.getDecorView();
			// setSystemUiVisibility replaces the whole value, so read-modify-write keeps the other
			// bits.
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
		}

		protected void clearSystemUiFlags(final int flags) {
			@SuppressWarnings("deprecation") final View decorView = window.getDecorView();
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
		}

		protected void addWindowFlags(final int flags) {
			window.addFlags(flags);
		}

		protected void clearWindowFlags(final int flags) {
			window.clearFlags(flags);
		}
	}

	static class FlaggedWindowImpl extends WindowImpl {

		FlaggedWindowImpl(final Window window, final KeyboardController info) {
			super(window, info);
		}

		@Override
		public boolean isLightStatusBar() {
			// The value is read from the decor view on each call, so flags set elsewhere are
			// reflected.
			@SuppressWarnings("deprecation") final int lightBarFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			@SuppressWarnings("deprecation") final int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
			return (systemUiVisibility & lightBarFlags) != 0;
		}

		@Override
		public void setStatusBarsLight(final boolean value) {
			// Light icons need the translucent status flag off and system bar backgrounds drawn.
			// Switching back to dark clears only the light flag and leaves the window flags as
			// they are.
			if(value) {
				clearWindowFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				addWindowFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			}
			else {
				clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			}
		}
	}

	static class LegacyImpl extends FlaggedWindowImpl {

		LegacyImpl(final Window window, final KeyboardController viewState) {
			super(window, viewState);
		}

		/**
		 * Same pattern as the status bar, applied to the navigation bar. FlaggedWindowImpl itself
		 * leaves this call a no-op.
		 */
		@Override
		public void setNavigationBarsLight(final boolean value) {
			if(value) {
				clearWindowFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
				addWindowFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
			}
			else {
				clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
			}
		}
	}

	static class ControllerImpl extends Impl {

		protected Window window;
		private final SimpleMap<Object, WindowInsetsController.OnControllableInsetsChangedListener> listeners = new SimpleMap<>();
		final WindowInsetsController controller;
		final WindowInsetsHelper helper;
		final KeyboardController viewState;

		ControllerImpl(final WindowInsetsController controller, final WindowInsetsHelper helper, final KeyboardController viewState) {
			this.controller = controller;
			this.helper = helper;
			this.viewState = viewState;
		}

		ControllerImpl(final Window window, final WindowInsetsHelper helper, final KeyboardController viewState) {
			// The window is kept so the deprecated decor view flags can be set alongside the
			// controller. It stays null when built from a controller alone.
			this(window.getInsetsController(), helper, viewState);
			this.window = window;
		}

		@Override
		void show(final int types) {
			// Bit 8 is the IME, which is handled by the keyboard controller.
			if((types & 8) != 0) {
				viewState.show();
			}
			// Bit 8 is masked out, so the controller never handles the IME itself. For example,
			// types 9 shows the keyboard and calls controller.show(1).
			controller.show(types & ~8);
		}

		@Override
		void hide(final int types) {
			// Bit 8 is the IME, which is handled by the keyboard controller.
			if((types & 8) != 0) {
				viewState.hide();
			}
			controller.hide(types & ~8);
		}

		@Override
		public boolean isLightStatusBar() {
			// A mask of 0 changes no appearance bits. On API 30 to 34 this call runs before the
			// read, while the API 35 subclass reads directly.
			controller.setSystemBarsAppearance(0, 0);
			return (controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
		}

		@Override
		public void setStatusBarsLight(final boolean value) {
			if(value) {
				// Both the decor view flag and the controller appearance are updated, so the two
				// stay in step when a window is present.
				if(window != null) {
					addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				}
				controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
			}
			else {
				if(window != null) {
					clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				}
				// The mask covers only the light status bar bit, so the other appearance bits are
				// unchanged.
				controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
			}
		}

		@Override
		public void setNavigationBarsLight(final boolean value) {
			if(value) {
				if(window != null) {
					addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
				}
				controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
			}
			else {
				if(window != null) {
					clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
				}
				controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
			}
		}

		/**
		 * Callers check that window is non-null first, because window is null for the
		 * controller-only constructor.
		 */
		protected void clearSystemUiFlags(final int flags) {
			@SuppressWarnings("deprecation") final View decorView = window.getDecorView();
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);

		}

		protected void addSystemUiFlags(final int flags) {
			@SuppressWarnings("deprecation") final View decorView = window.getDecorView();
			decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
		}
	}

	/**
	 * Adds no behavior and only forwards both construction paths.
	 */
	static class ControllerWrapperImpl extends ControllerImpl {

		ControllerWrapperImpl(final Window window, final WindowInsetsHelper helper, final KeyboardController viewState) {
			super(window, helper, viewState);
		}

		ControllerWrapperImpl(final WindowInsetsController controller, final WindowInsetsHelper helper, final KeyboardController viewState) {
			super(controller, helper, viewState);
		}
	}

	static class ModernControllerImpl extends ControllerWrapperImpl {

		ModernControllerImpl(final Window window, final WindowInsetsHelper helper, final KeyboardController viewState) {
			super(window, helper, viewState);
		}

		ModernControllerImpl(final WindowInsetsController controller, final WindowInsetsHelper helper, final KeyboardController viewState) {
			super(controller, helper, viewState);
		}

		@Override
		public boolean isLightStatusBar() {
			// Reads the appearance without the zero-mask set call that the parent makes first.
			return (controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
		}
	}

	/**
	 * Chosen once in the constructor by API level and never reassigned.
	 */
	private final Impl impl;
}
