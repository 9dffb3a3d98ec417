/*
 * Cell version for an entity write: userDefined starts false and version at 0, and entities such
 * as DalLogInfo set both to supply their own version.
 */
package com.calvatro.hbase;

public class VersionInfo {

        private boolean userDefined=false;
        private long version;

        public boolean isUserDefined() {
            return userDefined;
        }

        public void setUserDefined(boolean userDefined) {
            this.userDefined = userDefined;
        }

        public long getVersion() {
            return version;
        }

        public void setVersion(long version) {
            this.version = version;
        }
}
