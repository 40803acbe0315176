package app;

public interface BackPressDispatcherOwner extends BaseOwner {
    BackPressDispatcher getOnBackPressedDispatcher();
}
