package com.hp.vse.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Describes one workload: its name, host, container types, type, and attribute list. The full name
 * may be rewritten from the hostname (see setFullName()).
 */
public
class VsWorkloadDescriptor implements Cloneable
{
    /**
     * Both hostname fields start as EMPTY_VALUE. setHostname and hasHost treat that value as "no
     * host".
     */
    public static final String EMPTY_VALUE = "";
    public static final String NAME_SEPARATOR = ".";
    public static final int INITIAL_SUFFIX_COUNTER = 2;
    public static final String OTHER_DESCRIPTION = "Automatically generated workload to track all processes not contained in the user-defined workloads.";
    public static final String NONVM_DESCRIPTION = "Automatically generated workload to track all resources not contained in existing VM guests.";

    /**
     * Hostname which owns this workload.
     */
    String myHostname = EMPTY_VALUE;

    /**
     * Manager hostname which owns this workload.
     */
    String myMgrHostname = EMPTY_VALUE;

    /**
     * Full name of this workload.
     */
    String myFullName;

    /**
     * Description of this workload.
     */
    String myDescription;

    /**
     * List of container type this workload can be assigned to.
     */
    Set myContainerTypeList = new HashSet();

    /**
     * Type of workload.
     */
    VsWorkload_t myWorkloadType;

    /**
     * Delete URL for this workload.
     */
    String myDeleteURL;

    /**
     * Report page URL for this workload.
     */
    String myReportPageURL;

    /**
     * Self-reporting data page URL for this workload.
     */
    String mySRDPageURL;

    /**
     * UUID for this workload.
     */
    String myUUID;

    boolean myIsCapWL;
    boolean myIsCapWLwithImportBaseline;

   /**
     * List of descriptors for this workload.  These descriptors are instances of a VsAttribute.
     */
    Collection myDescriptorList = new ArrayList();

    /**
     * Is this workload maintained by GWLM or not.
     */
    private boolean isManagedByGwlm;

    private boolean myVmHostOther;
    /**
     * setClusterAndPackage asserts that these two are either both set or both null. isClusterWkld
     * needs both to be set.
     */
    private String assignedCluster;
    private String associatedPackage;

    static Class workloadDescriptorClass = null;

    /**
     * Constructor that assumes a normal workload.
     *
     * @param fullName - the full name of the workload
     */
    public
    VsWorkloadDescriptor(String fullName)
    {
        // Defaults to the VCM_WORKLOAD container type and the NORMAL workload type.
        this(fullName, VsContainer_t.VCM_WORKLOAD, VsWorkload_t.NORMAL);
    }

    public
    VsWorkloadDescriptor(String fullName, VsContainer_t containerType, VsWorkload_t workloadType)
    {
        // Asserts only run with -ea. Without them a null name fails with a NullPointerException in
        // setFullName().
        assert fullName != null : "One must provide a workload name.";
        assert fullName.length() > 0 : "One must provide a workload name with some data.";

        myIsCapWL = false;
        myIsCapWLwithImportBaseline = false;

        // The workload type must be set before setFullName(), which reads it when the name is
        // "OTHER". The hostname is still unset at this point, so the renaming is a no-op:
        // "vcm-xxx" stays "vcm-xxx", and "OTHER" stays "OTHER".
        myContainerTypeList.add(containerType);
        myWorkloadType = workloadType;
        myFullName = fullName;
        setFullName();
    }

    public
    VsWorkloadDescriptor(String fullName, Collection typeList, VsWorkload_t type)
    {
        assert fullName != null : "One must provide a workload name.";
        assert fullName.length() > 0 : "One must provide a workload name with some data.";

        assert typeList != null : "One must provide a non-null container type list.";
        assert type != null : "One must provide a non-null workload type.";

        // myIsCapWLwithImportBaseline is left at its default of false.
        myIsCapWL = false;    // by default will be false

        myContainerTypeList.addAll( typeList );
        myWorkloadType = type;
        myFullName = fullName;
        setFullName();
    }

    public void
    setName(String name)
    {
        // Re-applies the vcm-xxx and OTHER renaming to the new name.
        setFullName(name);
    }

    /**
     * The hostname is trimmed before storing. A non-null host re-runs the renaming: "vcm-xxx"
     * becomes "host1", and an OTHER-type "OTHER" becomes "host1.OTHER". Once renamed, the name no
     * longer matches, so a second call with "host2" keeps "host1". A null host clears the hostname
     * but leaves the name as it is.
     */
    public void
    setHostname(String hostName)
    {
        if ( hostName != null )
        {
            myHostname = hostName.trim();
            setFullName();
        }
        else
        {
            myHostname = EMPTY_VALUE;
        }

        // Without a manager hostname, it takes the value of the hostname.
        if (myMgrHostname.equals(EMPTY_VALUE))
        {
            // The manager hostname is copied only while it is still empty. Later hostname changes
            // do not update it.
            myMgrHostname = myHostname;
        }
    }

    public void
    setDescription(String description)
    {
        myDescription = description;
    }

    public void
    addAttribute(VsAttribute_t type, String value, String altValue)
    {
        // Appends without checking for an existing attribute of the same type. The order of
        // additions matters to isEquivalent.
        VsMutableAttribute attribute = new VsMutableAttribute(type);
        attribute.setValue( value );
        attribute.setAltValue( altValue );
        myDescriptorList.add( attribute );
    }

    public String
    getFullName()
    {
        return myFullName;
    }

    public Collection
    getContainerTypeList()
    {
        // Returns the internal set itself. Changes made through it change this descriptor.
        return myContainerTypeList;
    }

    public String
    getHostname()
    {
        return myHostname;
    }

    public String
    getMgrHostname()
    {
        return myMgrHostname;
    }

    /**
     * A non-null value is stored untrimmed. A null value falls back to the current hostname.
     */
    public void
    setMgrHostname(String value)
    {
        if ( value != null )
        {
            myMgrHostname = value;
        }
        else
        {
            myMgrHostname = myHostname;
        }
    }

    public String
    getContainer()
    {
        // Returns the same value as getFullName().
        return myFullName;
    }

    public String
    getDescription()
    {
        return myDescription;
    }

    public Collection
    getDescriptorList()
    {
        return myDescriptorList;
    }

    public void
    setDeleteURL(String deleteURL)
    {
        myDeleteURL = deleteURL;
    }

    public String
    getSRDPageURL()
    {
        return mySRDPageURL;
    }

    public void
    setSRDPageURL(String srdPageURL)
    {
        mySRDPageURL = srdPageURL;
    }

    public String
    getDeleteURL()
    {
        return myDeleteURL;
    }

    public String
    getReportPageURL()
    {
        return myReportPageURL;
    }

    public void
    setReportPageURL(String reportPageURL)
    {
        myReportPageURL = reportPageURL;
    }

    public VsWorkload_t
    getWorkloadType()
    {
        return myWorkloadType;
    }

    public void
    setWorkloadType(VsWorkload_t workloadType)
    {
        myWorkloadType = workloadType;
    }

    /**
     * Sets the usual object variables
     */
    private void
    setFullName(String name)
    {
        myFullName = name;
        setFullName();
    }

    /**
     * Sets the usual object variables based on a transformation of the name.
     */
    private void
    setFullName()
    {
        // Requires myFullName to be non-null. Requires the workload type to be non-null when the
        // name is "OTHER".
        String name = myFullName;

        String hostName;

        // With no hostname, the name itself stands in for the host. Both renamings then return the
        // name unchanged.
        if ( myHostname != null && myHostname.length() > 0 )
            hostName = myHostname;
        else
            hostName = name;

        // "vcm-xxx" is the default workload assumed in the db.  If it is used here, we rename
        // the workload to the default name for the host.
        if ( name.equals("vcm-xxx") )
        {
            name = buildDefaultName(hostName);
        }
        else if ( name.equals("OTHER") && getWorkloadType().equals(VsWorkload_t.OTHER))
        {
            // An OTHER-typed workload named "OTHER" is renamed to "<hostname>.OTHER".
            name = buildOtherName(hostName, false);
        }

        myFullName = name;
    }

    /**
     * Does this workload descriptor refer to a host?
     *
     * @return true if yes.
     */
    public boolean
    hasHost()
    {
        // setHostname trims its input, so a whitespace-only hostname counts as no host.
        return myHostname.length() > 0;
    }

    /**
     * Clones this workload descriptor.
     */
    public Object
    clone()
    {
        // The class implements Cloneable, so super.clone() does not throw here. Strings, flags and
        // the workload type are copied by reference.
        VsWorkloadDescriptor result = this;
        try
        {
            result = (VsWorkloadDescriptor) super.clone();

            // deep copy of the list of attributes
            result.myDescriptorList = new ArrayList( myDescriptorList.size() );
            // Each attribute is cloned, so editing a copy's attributes leaves this descriptor
            // unchanged.
            Iterator it = myDescriptorList.iterator();
            while ( it.hasNext() )
            {
                VsAttribute attribute = (VsAttribute) it.next();
                result.myDescriptorList.add( attribute.clone() );
            }

            // shallow copy of the container list.
            result.myContainerTypeList = new HashSet( myContainerTypeList.size() );
            result.myContainerTypeList.addAll( myContainerTypeList );
        }
        catch (CloneNotSupportedException e)
        {
        }

        return result;
    }

    /**
     * Build the name of the OTHER workload give a particular host.  Will return "OTHER" if the
     * host name is "OTHER".
     *
     * @param hostname
     * @return name
     */
    public static String
    buildOtherName(String hostname, boolean preSuffix)
    {
        assert hostname != null : "One must provide a hostname when generating the other workload name.";
        // Surrounding whitespace is trimmed: " host1 " gives "host1.OTHER". With assertions off, a
        // blank hostname gives ".OTHER".
        String nonblankHostname = hostname.trim();
        assert nonblankHostname.length() > 0 : "One must provide a nonempty hostname string when generating the other workload name.";
        String name;
        if ( nonblankHostname.equals( "OTHER" ) )
        {
            name = nonblankHostname;
        }
        else
        {
            StringBuffer buff = new StringBuffer( nonblankHostname );
            buff.append( NAME_SEPARATOR );
            if (preSuffix == true)
            {
                buff.append("OTHER");
            }
            else
            {
                buff.append("OTHER");
            }
            name = buff.toString();
        }

        return name;
    }

    /**
     * Build the name of the OTHER workload give a particular host, with the given suffix
     * appended.
     *
     * @param hostname
     * @return name
     */
    public static String
    buildOtherName(String hostname, boolean preSuffix, String suffix)
    {
        // For example, ("host1", false, "db") gives "host1.OTHER.db", and ("OTHER", false, "db")
        // gives "OTHER.db".
        String result = buildOtherName(hostname, preSuffix);
        assert suffix != null && suffix.length() > 0;

        StringBuffer buff = new StringBuffer(result);
        buff.append(NAME_SEPARATOR);
        buff.append(suffix);

        return buff.toString();
    }

    /**
     * Build the name of the default workload given a particular hostname.  This is the name of the
     * workload to be assumed when a particular user-defined workload is not suppled by a user.
     */
    public static String
    buildDefaultName(String hostname)
    {
        assert hostname != null : "One must provide a hostname when generating the default workload name.";
        String nonblankHostname = hostname.trim();
        assert nonblankHostname.length() > 0 : "One must provide a nonempty hostname string when generating the default workload name.";

        // The default name is just the trimmed hostname: " host1 " gives "host1".
        return nonblankHostname;
    }

    public static String
    buildDefaultName(String hostname, String suffix)
    {
        // For example, ("host1", "web") gives "host1.web".
        String result = buildDefaultName(hostname);

        assert suffix != null && suffix.length() > 0;

        StringBuffer buff = new StringBuffer(result);
        buff.append(NAME_SEPARATOR);
        buff.append(suffix);

        return buff.toString();
    }

    public String getUUID()
    {
        return myUUID;
    }

    public void setUUID(String value)
    {
        myUUID = value;
    }

    public boolean isManagedByGwlm()
    {
        return isManagedByGwlm;
    }

    public void setManagedByGwlm(boolean managedByGwlm)
    {
        isManagedByGwlm = managedByGwlm;
    }

    public void setIsCapWL( boolean value )
    {
        myIsCapWL = value;
    }

    public boolean isCapWL()
    {
        return myIsCapWL;
    }
    public void setIsImportBaseline( boolean value )
    {
        myIsCapWLwithImportBaseline = value;
    }

    public boolean isImportBaseline()
    {
        return myIsCapWLwithImportBaseline;
    }

    /**
     * Adds a container type to this workload descriptor.
     *
     * @param containerType
     */
    public void
    addContainerType(VsContainer_t containerType)
    {
        assert containerType != null : "Must add a valid container type to list.";
        myContainerTypeList.add(containerType);
    }

    /**
     * Adds container types to this workload descriptor.
     *
     * @param containerTypeList
     */
    public void
    addContainerType(Collection containerTypeList)
    {
        assert containerTypeList != null : "Must add a valid container type list.";
        myContainerTypeList.addAll(containerTypeList);
    }

    /**
     * Is this descriptor for a container of the given type?
     *
     * @param containerType
     * @return
     */
    public boolean
    containerTypeIsA(VsContainer_t containerType)
    {
        return myContainerTypeList.contains( containerType );
    }

    /**
     * Is this descriptor part of these types of containers?
     *
     * @param containerTypeList
     * @return
     */
    public boolean
    containerTypeIsOneOf(Collection containerTypeList)
    {
        // The argument is copied so that retainAll does not modify the caller's collection. An
        // empty argument yields false.
        Collection workingList = new ArrayList();
        workingList.addAll( containerTypeList );
        workingList.retainAll( myContainerTypeList );
        return ! workingList.isEmpty();
    }

    /**
     * Is this workload descriptor equivalent to the one given?
     *
     * @param descriptor
     * @return
     */
    public boolean
    isEquivalent(VsWorkloadDescriptor descriptor)
    {
        // Compares the name, description, hostname, container set, type, UUID, GWLM flag and
        // attributes. It does not compare the manager hostname, the URLs, the cap flags, the
        // VM-host-OTHER flag, or the cluster and package.
        if ( descriptor == null )
            return false;

        if ( descriptor == this )
            return true;

        if ( !myFullName.equals(descriptor.myFullName) )
            return false;

        if ( (myDescription == null && descriptor.myDescription != null) ||
                (myDescription != null && descriptor.myDescription == null) )
        {
            return false;
        }

        if ( (myDescription != null && descriptor.myDescription != null) &&
                !myDescription.equals(descriptor.myDescription) )
        {
            return false;
        }

        if ( !myHostname.equals(descriptor.myHostname) )
            return false;

        // Set equality ignores the order in which container types were added.
        if ( !myContainerTypeList.equals(descriptor.myContainerTypeList) )
            return false;

        if ( !myWorkloadType.equals(descriptor.myWorkloadType) )
            return false;

        // Check for UUID being null.  If one is null and the other is not then they are not equivalent.
        if ( (myUUID == null && descriptor.myUUID != null) ||
                (myUUID != null && descriptor.myUUID == null) )
        {
            return false;
        }

        // Check the UUID for equivalence.  Must be non-null to get here.
        if ( (myUUID != null && descriptor.myUUID != null) &&
                !myUUID.equals(descriptor.myUUID) )
        {
            return false;
        }

        // Check if these are both or neither managed by GWLM.
        if ( isManagedByGwlm() != descriptor.isManagedByGwlm() )
            return false;

        // List equality is order-sensitive and relies on each attribute's equals.
        if ( !myDescriptorList.equals(descriptor.myDescriptorList) )
            return false;

        return true;
    }

    public void
    removeType(VsContainer_t containerType)
    {
        this.myContainerTypeList.remove( containerType );
    }

    public boolean
    isVMHostOther()
    {
        return myVmHostOther;
    }

    public void
    setIsVmHostOTHER(boolean isVmHostOther)
    {
        myVmHostOther = isVmHostOther;
    }

    public void
    setClusterAndPackage(String cluster, String packageName)
    {
        // The assertion only runs with -ea. Without it, a half-set pair is stored and
        // isClusterWkld returns false.
        assert (cluster == null && packageName == null) || (cluster != null && packageName != null) : "Cluster and package must both be null or neither is null.";
        assignedCluster = cluster;
        associatedPackage = packageName;
    }

    public boolean
    isClusterWkld()
    {
        return (assignedCluster != null && associatedPackage != null);
    }

    public String
    getCluster()
    {
        return assignedCluster;
    }

    public String
    getPackage()
    {
        return associatedPackage;
    }

    static Class
    loadClass(String className)
    {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
}
