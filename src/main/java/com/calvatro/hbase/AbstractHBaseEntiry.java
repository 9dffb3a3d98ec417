/*
 * Default HBaseEntity behaviour for entity classes. The column mapping comes from
 * MappingInfoUtil's per-class cache, and the column family and table name are the runtime simple
 * class name. The version is a fresh VersionInfo with userDefined false, WAL writing is off, and
 * fetchRowkey is left to subclasses.
 */
package com.calvatro.hbase;

import java.util.Set;

public abstract class AbstractHBaseEntiry  implements HBaseEntity {

    private static final long serialVersionUID = 1L;

    @Override
    public Set<MappingInfo> fetchMappingInfos() {
        return  MappingInfoUtil.getMappingInfos(getClass());
    }

    @Override
    public String singleFimaly() {
        return getClass().getSimpleName();
    }

    @Override
    public VersionInfo fetchVersion(){
        return  new VersionInfo();
    }

    @Override
    public String fetchHTableName() {
        return getClass().getSimpleName();
    }

    @Override
    public HBaseEntity newInstance() {
        // Needs an accessible no-argument constructor on the concrete class; any reflective
        // failure is rethrown unchecked.
        try {
            return getClass().newInstance();
        } catch (Exception e) {
             throw  new RuntimeException(e);
        }
    }

    @Override
    public boolean fetchWriteToWAL() {
        return false;
    }
}
