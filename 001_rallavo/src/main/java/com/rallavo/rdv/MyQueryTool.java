/*
 * Sample query tool that prints a greeting on launch and returns one fixed document together with
 * its PSO and entity files.
 */
package com.rallavo.rdv;

import com.rallavo.RosokaAPI.RosokaQueryTool;

import java.util.ArrayList;

public class MyQueryTool implements RosokaQueryTool {

  @Override
  public boolean RQTlaunch() {
    System.out.println("Hello from the querytool");
    return true;
  }

  @Override
  public ArrayList<RQTReturnURI> RQTgetResultSet() {
    ArrayList<RQTReturnURI> al = new ArrayList<RosokaQueryTool.RQTReturnURI>();
    RQTReturnURI n = new RQTReturnURI();
    // These relative paths resolve against the process working directory.
    n.docENTITY_URI = "./outdir/admits3.txt_ENTITIES.xml";
    n.docPSO_URI = "./outdir/admits3.txt_PSO.xml";
    n.docURI = "./outdir/admits3.txt";
    al.add(n);
    return al;
  }

  @Override
  public boolean RQTclose() {
    return true;
  }

  /**
   * A void method, not a constructor; calling it throws.
   */
  public void RosokaQueryTool() {
    throw new UnsupportedOperationException("Not supported yet.");
  }
}
