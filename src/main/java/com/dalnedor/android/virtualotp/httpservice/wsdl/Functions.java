/*
 * Small callback interfaces taking zero to two arguments, with or without a result; only the
 * no-argument IFunc may throw IOException or XmlPullParserException.
 */
package com.dalnedor.android.virtualotp.httpservice.wsdl;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class Functions
{

    public interface IFunc<Res>
    {
        Res Func() throws IOException, XmlPullParserException;
    }
    
    public interface IFunc1<T, Res>
    {
        Res Func(T arg);
    }
    
    public interface IFunc2<T1, T2, Res>
    {
        Res Func(T1 arg1, T2 arg2);
    }
    
    public interface IAction
    {
        void Action();
    }
    
    public interface IAction1<T>
    {
        public void Action(T value);
    }
    
}
