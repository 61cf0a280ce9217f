/*
 * Gives updateImage its own Call result type, which Gson fills with the inherited error fields.
 */
package com.solrolor.bonbon.common.api.json.response;

/**
 * Response of RestApi.updateImage; it carries only the common error fields.
 */
public class UpdateImageResponse extends SolrolorResponse {

    public UpdateImageResponse() {
    }
}
