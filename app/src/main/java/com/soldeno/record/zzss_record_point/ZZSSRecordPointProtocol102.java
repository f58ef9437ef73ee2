/*
 * Protocol 1 record whose lines begin with protocol 1, sub-protocol 102.
 */
package com.soldeno.record.zzss_record_point;

public class ZZSSRecordPointProtocol102 extends ZZSSRecordPointProtocol1 {
    public ZZSSRecordPointProtocol102() {
        this.protocolId = "1";
        this.subProtocolId = "102";
    }
}
