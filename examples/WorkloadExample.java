/*
 * Builds workload descriptors from the command line. For each hostname it makes a default-named
 * descriptor and an OTHER-typed one on that host, and adds CPU and memory attributes to the first.
 * It then clones that descriptor and prints both full names, each attribute, and whether the clone
 * is equivalent. It ends by printing the global list of workload attribute types.
 */
import com.hp.vse.model.VsAttribute;
import com.hp.vse.model.VsAttribute_t;
import com.hp.vse.model.VsContainer_t;
import com.hp.vse.model.VsWorkloadAttribute_t;
import com.hp.vse.model.VsWorkloadDescriptor;
import com.hp.vse.model.VsWorkload_t;
import java.util.Iterator;

/**
 * For each hostname given, names a default and an OTHER workload after the host, gives the first
 * two attributes, clones it and compares the clone; last, lists the registered workload attributes.
 */
public
class WorkloadExample
{
    public static void
    main(String[] args)
    {
        // With no hostnames there is nothing to build, so it prints usage and exits.
        if ( args.length == 0 )
        {
            System.out.println("usage: java -ea -cp target/classes examples/WorkloadExample.java HOSTNAME...");
            return;
        }

        for ( int i = 0; i < args.length; i++ )
        {
            VsWorkloadDescriptor wholeOs = new VsWorkloadDescriptor(VsWorkload_t.DEFAULT_NAME);
            VsWorkloadDescriptor other = new VsWorkloadDescriptor(VsWorkload_t.OTHER_NAME, VsContainer_t.VCM_WORKLOAD, VsWorkload_t.OTHER);
            wholeOs.setHostname(args[i]);
            other.setHostname(args[i]);
            // Values grow with the argument index. For the second host (i = 1), CPU is "3" with
            // alt "4", and memory is "2048" with alt "4096".
            wholeOs.addAttribute(VsWorkloadAttribute_t.CPU, String.valueOf(i + 2), "4");
            wholeOs.addAttribute(VsWorkloadAttribute_t.MEM, String.valueOf(1024 * (i + 1)), "4096");
            // The clone is taken after both attributes are added, so the equivalence check below
            // compares against a copy holding the same two attributes.
            VsWorkloadDescriptor copy = (VsWorkloadDescriptor) wholeOs.clone();

            System.out.println(wholeOs.getFullName() + " and " + other.getFullName());
            Iterator it = wholeOs.getDescriptorList().iterator();
            while ( it.hasNext() )
            {
                // The raw iterator yields Object, so each element is cast back to VsAttribute.
                VsAttribute attribute = (VsAttribute) it.next();
                System.out.println("  " + attribute.getType() + " = " + attribute.getValue() + " (alt " + attribute.getAltValue() + ")");
            }
            System.out.println("  clone is equivalent: " + copy.isEquivalent(wholeOs));
        }

        // The list prints through ArrayList.toString, and each entry prints its id through
        // VsBasicEnum.toString, so the ids appear in creation order.
        System.out.println("registered workload attributes: " + VsAttribute_t.WORKLOAD);
    }
}
