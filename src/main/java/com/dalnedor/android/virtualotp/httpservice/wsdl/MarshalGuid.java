/*
 * Serialises UUID values as plain text for the xsd "guid" type. register adds the mapping to an
 * envelope, writeInstance writes the UUID's string form, and readInstance parses the element text
 * back.
 */
package com.dalnedor.android.virtualotp.httpservice.wsdl;

import com.dalnedor.org.ksoap2.serialization.Marshal;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapSerializationEnvelope;

import java.io.IOException;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MarshalGuid implements Marshal 
{
    @Override
    public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected) throws XmlPullParserException 
    {
        String stringValue;
        try
        {
            // Reads the element's text content, and an IOException here is rewrapped as
            // XmlPullParserException. UUID.fromString then throws IllegalArgumentException on
            // malformed text.
            stringValue = parser.nextText();
        }
        catch (IOException e)
        {
            throw new XmlPullParserException(e.getMessage(), parser, e);
        }
        return UUID.fromString(stringValue);
    }

    @Override
    public void register(SoapSerializationEnvelope cm) 
    {
        cm.addMapping(cm.xsd, "guid", UUID.class, this);
    }

    @Override
    public void writeInstance(XmlSerializer writer, Object obj) throws IOException 
    {
        writer.text(obj.toString());
    }
}
