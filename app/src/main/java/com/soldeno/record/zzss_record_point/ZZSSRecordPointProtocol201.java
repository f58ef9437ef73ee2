/*
 * Protocol 2 record whose lines begin with protocol 2, sub-protocol 201.
 */
package com.soldeno.record.zzss_record_point;

public class ZZSSRecordPointProtocol201 extends ZZSSRecordPointProtocol2 {
    public ZZSSRecordPointProtocol201() {
        this.protocolId = "2";
        this.subProtocolId = "201";
    }
}
