/*
 * Callbacks signalling that an operation is starting and that it has completed with its result.
 */
package com.dalnedor.android.virtualotp.httpservice.wsdl;

public interface IServiceEvents
{

    void Starting();
    void Completed(OperationResult result);
    
}
