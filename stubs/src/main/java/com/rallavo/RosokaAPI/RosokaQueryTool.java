// Stand-in for the external text-analytics engine: the interface of a query tool that hands back
// result documents with their engine output files.
package com.rallavo.RosokaAPI;

import java.util.ArrayList;

public interface RosokaQueryTool {

    boolean RQTlaunch();

    ArrayList<RQTReturnURI> RQTgetResultSet();

    boolean RQTclose();

    /** One result: the document and its _ENTITIES.xml and _PSO.xml files. */
    class RQTReturnURI {

        public String docURI;
        public String docENTITY_URI;
        public String docPSO_URI;
    }
}
