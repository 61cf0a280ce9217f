/*
 * Plain holder for the four UTM campaign attribution fields.
 */
package com.solrolor.objects;

public class UtmData {

    public String campaign;
    public String medium;
    public String source;
    public String content;

}
