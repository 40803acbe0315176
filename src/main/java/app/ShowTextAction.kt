package app

internal class ShowTextAction(
    private val presenter: Presenter,
    private val text: String
) {

    suspend operator fun invoke(context: TextDisplay) {
        context.show(Presenter.displayTarget(this.presenter), text)
    }
}
