/*
 * Protocol 2 record whose lines begin with protocol 2, sub-protocol 202.
 */
package com.soldeno.record.zzss_record_point;

public class ZZSSRecordPointProtocol202 extends ZZSSRecordPointProtocol2 {
    public ZZSSRecordPointProtocol202() {
        this.protocolId = "2";
        this.subProtocolId = "202";
    }
}
