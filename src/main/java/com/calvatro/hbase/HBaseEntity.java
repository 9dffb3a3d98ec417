/*
 * Contract an object meets to be stored as an HBase row: row key, column mappings, family, table
 * name, version, write-ahead-log flag and a fresh instance.
 */
package com.calvatro.hbase;

import java.io.Serializable;
import java.util.Set;

public interface HBaseEntity extends Serializable {

    public String fetchRowkey();
    public Set<MappingInfo> fetchMappingInfos();
    public String singleFimaly();
    public String fetchHTableName();
    public VersionInfo fetchVersion();
    public HBaseEntity newInstance();
    public boolean fetchWriteToWAL();
}
