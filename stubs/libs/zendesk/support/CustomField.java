// Plain stand-in for the SDK Zendesk Support (not served here); it does no network work. One ticket
// field: the id of a field set up in Zendesk and its value.
package zendesk.support;

public class CustomField {

    private final Long id;
    private final String value;

    public CustomField(Long id, String value) {
        this.id = id;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
