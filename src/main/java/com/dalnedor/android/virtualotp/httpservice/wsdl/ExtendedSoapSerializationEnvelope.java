/*
 * Configures a ksoap2-style envelope that chooses xsi:type attributes from a static registry and
 * turns received SoapObjects into registered classes. classNames maps keys of the form namespace
 * "^^" name to classes, and elementNames maps element keys to type keys. The static block fills
 * both once, and every instance shares them. writeProperty searches classNames by value to name a
 * value's type, while get, getSpecificType and getAny look up a SoapObject's key and build an
 * instance through that class's loadFromSoap method. Conversion failures are printed and become
 * null or the unchanged input.
 */
package com.dalnedor.android.virtualotp.httpservice.wsdl;

import com.dalnedor.com.easywsdl.exksoap2.serialization.ExSoapSerializationEnvelope;
import com.dalnedor.org.ksoap2.serialization.MarshalFloat;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;
import com.dalnedor.org.kxml2.io.KXmlParser;
import com.dalnedor.org.kxml2.kdom.Element;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class ExtendedSoapSerializationEnvelope extends ExSoapSerializationEnvelope 
{

    protected static final int QNAME_NAMESPACE = 0;

    private static final String TYPE_LABEL = "type";
    /**
     * Searched in reverse through Helper.getKeyByValue by writeProperty and getXSDType, so the
     * class-to-key direction depends on that helper.
     */
    static HashMap<String, Class> classNames;
    /**
     * Translates an element's key to the classNames key of its type; only getAny consults it.
     */
    static HashMap<String, String> elementNames;
    /**
     * Shared by all envelopes; the static block starts it as a StandardDateTimeConverter.
     */
    private static DateTimeConverter dateTimeConverter;
    /**
     * While false, getAny leaves SoapObject values untouched.
     */
    public boolean createClassesForAny = false;

    public static void setDateTimeConverter(DateTimeConverter converter) 
    {
        // A null argument restores the standard converter rather than clearing it, so
        // getDateTimeConverter does not return null.
        if (converter == null) 
        {
            converter = new StandardDateTimeConverter();
        }
        dateTimeConverter = converter;
    }
    
    public static DateTimeConverter getDateTimeConverter() 
    {
        return dateTimeConverter;
    }
    
    public ExtendedSoapSerializationEnvelope(int version) 
    {
        super(version);
        // With implicit types on, writeProperty omits the type attribute when the value's class
        // equals the declared property type.
        implicitTypes = true;
        setAddAdornments(false);
        
        //marshaling
        new MarshalGuid().register(this);
        new MarshalFloat().register(this);
    }

    public ExtendedSoapSerializationEnvelope() 
    {
        // Defaults to SOAP 1.1.
        this(VER11);
    }
    
    @Override
    public void writeProperty(XmlSerializer xw, Object obj, PropertyInfo type) throws IOException 
    {
        
        // A null is written only as an xsi attribute set to true, named "nil" from SOAP 1.2 on and
        // "null" before it.
        if (obj == null || obj == SoapPrimitive.NullNilElement)
        {
            xw.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
            return;
        } 
        else if (writeReferenceObject(xw, obj))
        {            
            // If the superclass wrote the value as a reference, no element body follows.
            return;
        }


        // Slot 2 of the returned array decides whether the base class handles the value, and slot
        // 3 is passed on to writeElement.
        Object[] qName = getInfo(null, obj);

        if (type.multiRef || qName[2] != null) 
        {
            // Multi-reference properties and values with a non-null slot 2 bypass the type logic
            // below entirely.
            super.writeProperty(xw, obj, type); //serializes itself

            return;
        } 
        else if (!implicitTypes || obj.getClass() != type.type && !(obj instanceof Vector) && type.type != (String.class)) 
        {
            // A registered class wins, for example a userApp value finds its key, which is split
            // on "^^" into a namespace for the prefix and "userApp" as the local type name.
            String mappingType = Helper.getKeyByValue(classNames, obj.getClass());
            if (mappingType != null) 
            {
                String[] parsed = mappingType.split("\\^\\^");
                String prefix = xw.getPrefix(parsed[0], true);
                xw.attribute(xsi, TYPE_LABEL, prefix + ":" + parsed[1]);
            }
            else if (type.type instanceof String) 
            {
                String prefix = xw.getPrefix(xsd, true);
                String prop = (String)type.type;
                String[] splitted = prop.split("\\^\\^");
                if (splitted.length == 2) 
                {
                    prefix = xw.getPrefix(splitted[0], true);
                    prop = splitted[1];
                }
                xw.attribute(xsi, TYPE_LABEL, prefix + ":" + prop);
            }
            else 
            {
                //set type to object
                String prefix = xw.getPrefix(type.namespace, true);
                String name = obj.getClass().getSimpleName();
                xw.attribute(xsi, TYPE_LABEL, prefix + ":" + name);
            }

        }

        writeElement(xw, obj, type, qName[3]);
        
    }
    
    /**
     * Converts the first child of errorInfo matching namespace and name, or returns null when no
     * such child exists.
     */
    public SoapObject GetExceptionDetail(Element errorInfo, String namespace, String name)
    {
        int index = errorInfo.indexOf(namespace, name, 0);
        if(index >= 0)
            return GetSoapObject(errorInfo.getElement(index));
        
        return null;
    }
    
    public SoapObject GetSoapObject(Element element)
    {
        
        // Round-trips the element by serialising it to a string and reparsing it with a
        // namespace-aware parser, then reads its contents into a new SoapObject named after the
        // element. Any exception is printed and gives null.
        try 
        {
            XmlSerializer xas = XmlPullParserFactory.newInstance().newSerializer();
            StringWriter str = new StringWriter();
            xas.setOutput(str);
            element.write(xas);
            xas.flush();

            XmlPullParser xp = new KXmlParser();
            xp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            xp.setInput(new StringReader(str.toString()));
            // Positions the parser on the root start tag before its contents are read.
            xp.nextTag();
            SoapObject result = new SoapObject(element.getNamespace(), element.getName());
            readSerializable(xp, result);
            return result;
        } 
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
        
    }
    
    public Object GetHeader(Element element)
    {
        // An element whose first child yields text becomes a SoapPrimitive holding that text; an
        // empty element or one starting with a child element becomes a SoapObject.
        if (element.getChildCount() != 0 && element.getText(0) != null)
        {
            return new SoapPrimitive(element.getNamespace(), element.getName(), element.getText(0));
        }
        else
        {
            return GetSoapObject(element);
        }  
    }

    public PropertyInfo getAny(PropertyInfo property) 
    {
        
        if (property == null) 
        {
            return null;
        }

        try 
        {
            // The key is built from the property's namespace and name; for example, an element key
            // ending "^^WSException" is redirected through elementNames to the wsFaultBean key.
            if (createClassesForAny && property.getValue() instanceof SoapObject) 
            {
                String className = String.format("%s^^%s", property.getNamespace(), property.getName());
                // map an element name to its type name
                if(elementNames.containsKey(className))
                    className = elementNames.get(className);
                Class xClass = null;
                if (classNames.containsKey(className))
                {
                    xClass = classNames.get(className);
                }               
                // Unregistered keys leave the value as it was. The same PropertyInfo is returned,
                // changed in place.
                if (xClass != null) 
                {
                    property.setValue(createObject(property.getValue(), xClass));
                }
            }
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
        }
        return property;
        
    }

    /**
     * The destination needs a public no-argument constructor and a public loadFromSoap(Object,
     * ExtendedSoapSerializationEnvelope). Reflection exceptions propagate to the caller.
     */
    private Object createObject(Object source, Class destination) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException 
    {
        Object o = destination.newInstance();
        Method m = o.getClass().getMethod("loadFromSoap", new Class[]{Object.class, ExtendedSoapSerializationEnvelope.class});
        m.invoke(o, new Object[]{source, this});
        return (Object)o;
    }

    /**
     * With forceNewObj set, both the reference lookup and the registry are skipped and exactly
     * destination is built. Otherwise a previously deserialized object for this source is reused,
     * and a registered key on a SoapObject overrides destination. Exceptions give null.
     */
    public Object get(Object source, Class destination, boolean forceNewObj) 
    {
        
        if (source == null) 
        {
            return null;
        }

        try 
        {
            if (forceNewObj)
            {
                return createObject(source, destination);
            }
            // check if object was deserialized previously, restore reference if it was
            Object res = getReference(source);
            if (res != null) 
            {
                return res;
            }

            if (source instanceof SoapObject) 
            {
                // Requesting SoapObject itself returns the source without conversion.
                if (destination == SoapObject.class) 
                {
                    return source;
                }
                String className = String.format("%s^^%s", ((SoapObject) source).getNamespace(), ((SoapObject) source).getName());
                if (classNames.containsKey(className))
                {
                    destination = classNames.get(className);
                }
            }
            return createObject(source, destination);
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
        }
        return null;
        
    }

    /**
     * Returns an instance of the registered class for a SoapObject with a known key. Any other
     * input, or a failed conversion, comes back unchanged.
     */
    public Object getSpecificType(Object input) 
    {
        
        if (input == null) 
        {
            return null;
        }

        if (input instanceof SoapObject) 
        {
            SoapObject soap = (SoapObject) input;
            String className = String.format("%s^^%s", soap.getNamespace(), soap.getName());
            if(classNames.containsKey(className))
            {
                Class destination = classNames.get(className);
                try 
                {
                    return createObject(soap, destination);
                } 
                catch (Exception ex) 
                {
                    ex.printStackTrace();
                }
            }

        }
        
        return input;
        
    }

    /**
     * Maps String, boxed numbers, Boolean and BigDecimal to XSD names, registered classes to their
     * "ns^^name" key, and any other class to the Class object itself.
     */
    public static Object getXSDType(Object arg) 
    {
        
        if (arg == null) 
        {
            return null;
        }

        Class type = arg.getClass();

        if (type.equals(String.class)) 
        {
            return "string";
        }

        if (type.equals(Integer.class) || type.equals(int.class)) 
        {
            return "int";
        }

        if ((type.equals(Float.class)) || type.equals(float.class)) 
        {
            return "float";
        }
        
        if ((type.equals(Double.class)) || type.equals(double.class)) 
        {
            return "double";
        }
        
        if (type.equals(BigDecimal.class)) 
        {
            return "decimal";
        }

        if ((type.equals(Short.class)) || type.equals(short.class))
        {
            return "short";
        }

        if ((type.equals(Long.class)) || type.equals(long.class)) 
        {
            return "long";
        }

        if (type.equals(Boolean.class) || type.equals(boolean.class)) 
        {
            return "boolean";
        }
        
        String mappedType = Helper.getKeyByValue(classNames, type);
        if (mappedType != null) 
        {
            return mappedType;
        }

        return type;
        
    }

    /**
     * Filled when the class loads. A new generated type needs a classNames entry here, plus an
     * elementNames entry when an element's name differs from its type's name.
     */
    static 
    {
        
        classNames = new HashMap<String, Class>();
        elementNames = new HashMap<String, String>();
        classNames.put("http://service.ws.trust.dalnedor.com/^^wsFaultBean", wsFaultBean.class);
        classNames.put("http://service.ws.trust.dalnedor.com/^^userApp", userApp.class);
        classNames.put("http://service.ws.trust.dalnedor.com/^^virtualOTPFeatures", virtualOTPFeatures.class);
        classNames.put("http://service.ws.trust.dalnedor.com/^^virtualOTPConfiguration", virtualOTPConfiguration.class);
        elementNames.put("http://service.ws.trust.dalnedor.com/^^WSException", "http://service.ws.trust.dalnedor.com/^^wsFaultBean");
        dateTimeConverter = new StandardDateTimeConverter();
        
    }

}
