// Plain stand-in for the SDK Zendesk Support (not served here); it does no network work and opens
// nothing remote. The builder's intent is a plain ACTION_SENDTO "mailto:" intent for the device's mail
// app, its text listing the custom fields ("id: value", one per line); no address is filled in.
package zendesk.support.request;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import zendesk.support.CustomField;

/**
 * Unlike the SDK's class, this is no activity.
 */
public final class RequestActivity {

    private RequestActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private final List<CustomField> customFields = new ArrayList<>();

        private Builder() {
        }

        public Builder withCustomFields(List<CustomField> fields) {
            customFields.clear();
            if (fields != null) customFields.addAll(fields);
            return this;
        }

        /**
         * Ignores the context, which the SDK's builder uses to open its request activity.
         */
        public Intent intent(Context context) {
            StringBuilder text = new StringBuilder();
            for (CustomField field : customFields) {
                text.append(field.getId()).append(": ").append(field.getValue()).append('\n');
            }
            return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, text.toString());
        }
    }
}
