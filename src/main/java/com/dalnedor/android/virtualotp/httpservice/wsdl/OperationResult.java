/*
 * Carries one operation's outcome: the result or exception, the method name and a caller tag.
 */
package com.dalnedor.android.virtualotp.httpservice.wsdl;

public class OperationResult<T>
{
    
    public T Result;
    public Exception Exception;
    public String MethodName;
    public Object Tag;
}
