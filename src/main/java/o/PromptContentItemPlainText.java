/*
 * Holds a single shared IdentifiedConfig, created once when the class loads, whose identity is
 * built from a fresh Object and whose platform info comes from
 * Class2BiometricOrCredentialAuthPromptBuilder.empty.
 */
package o;

public final class PromptContentItemPlainText {
    private static final IdentifiedConfig INSTANCE;
    
    static {
        INSTANCE = new PlainTextItem();
    }
    
    /**
     * Returns the same object on every call.
     */
    public static IdentifiedConfig getInstance() {
        return PromptContentItemPlainText.INSTANCE;
    }
    
    static final class PlainTextItem implements IdentifiedConfig
    {
        private final Identity token = Identity.of(new Object());
        
        @Override
        public final Identity getIdentity() {
            return this.token;
        }
        
        @Override
        public final ConfigBundle getPlatformInfo() {
            return Class2BiometricOrCredentialAuthPromptBuilder.empty();
        }
    }
}
